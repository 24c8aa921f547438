/*
 * Holds a ConstraintLayout root and two MaterialButtons. The constructor stores all three as
 * given, and getRoot returns the root. With no inflate or bind method here, whoever builds the
 * views must pass them in.
 */
package com.mivotro.packet.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentInAppUpdateBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  /**
   * The root view is stored with the views.
   */
  public FragmentInAppUpdateBinding(ConstraintLayout rootView,
      MaterialButton firstButton, MaterialButton secondButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
