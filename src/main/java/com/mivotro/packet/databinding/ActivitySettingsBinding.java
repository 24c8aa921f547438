package com.mivotro.packet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with no views of its own here; it holds only its root view.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  public final View rootView;

  public ActivitySettingsBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
