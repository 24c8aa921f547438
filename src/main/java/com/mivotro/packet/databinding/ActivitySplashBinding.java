package com.mivotro.packet.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a MotionLayout root and its splash TextView. The constructor stores both as given, and
 * getRoot returns the root typed as MotionLayout rather than plain View.
 */
public final class ActivitySplashBinding implements ViewBinding {
  public final MotionLayout rootView;

  public final TextView splashText;

  public ActivitySplashBinding(MotionLayout rootView, TextView splashText) {
    this.rootView = rootView;
    this.splashText = splashText;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }
}
