package com.mivotro.packet.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binding for a banner dialog; only the progress indicator is kept.
 */
public final class DialogBannerBinding implements ViewBinding {
  public final LinearProgressIndicator progressIndicator;

  /**
   * The root view is accepted but not stored in any field.
   */
  public DialogBannerBinding(ConstraintLayout rootView,
      LinearProgressIndicator progressIndicator) {
    this.progressIndicator = progressIndicator;
  }
}
