package com.mivotro.packet.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binding for a banner dialog; its root and the progress indicator are kept.
 */
public final class DialogBannerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LinearProgressIndicator progressIndicator;

  /**
   * The root view is stored with the views.
   */
  public DialogBannerBinding(ConstraintLayout rootView,
      LinearProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
