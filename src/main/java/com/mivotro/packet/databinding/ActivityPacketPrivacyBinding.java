/*
 * Holds the views of a layout whose ConstraintLayout root contains a content layout, a FrameLayout
 * fragment container and a footer layout. The public constructor stores each view as given, and
 * getRoot returns the root.
 */
package com.mivotro.packet.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityPacketPrivacyBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final FrameLayout fragmentContainer;

  public final ConstraintLayout footerLayout;

  public ActivityPacketPrivacyBinding(ConstraintLayout rootView,
      ConstraintLayout contentLayout, FrameLayout fragmentContainer,
      ConstraintLayout footerLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fragmentContainer = fragmentContainer;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
