package com.mivotro.packet.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding holding the two buttons of the in-app update fragment.
 */
public final class FragmentInAppUpdateBinding implements ViewBinding {
  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  /**
   * The root view is accepted but not stored in any field.
   */
  public FragmentInAppUpdateBinding(ConstraintLayout rootView,
      MaterialButton firstButton, MaterialButton secondButton) {
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }
}
