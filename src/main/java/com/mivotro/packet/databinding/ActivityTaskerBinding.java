package com.mivotro.packet.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a LinearLayout root and a SwitchCompat enable switch. The constructor stores both as
 * given, and getRoot narrows the ViewBinding return type to LinearLayout.
 */
public final class ActivityTaskerBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final SwitchCompat enableSwitch;

  public ActivityTaskerBinding(LinearLayout rootView,
      SwitchCompat enableSwitch) {
    this.rootView = rootView;
    this.enableSwitch = enableSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
