package com.mivotro.packet.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding with no fields here; it holds no view references.
 */
public final class ActivityNoneBinding implements ViewBinding {
}
