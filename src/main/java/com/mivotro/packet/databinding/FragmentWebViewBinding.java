/*
 * Holds a ConstraintLayout root with an ImageView, a WebView and a LinearProgressIndicator. The
 * constructor stores each reference as given, and getRoot returns the root. The fields are public
 * and final, so callers reach the views directly and cannot replace them after construction.
 */
package com.mivotro.packet.databinding;

import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FragmentWebViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView imageView;

  public final WebView webView;

  public final LinearProgressIndicator progressIndicator;

  /**
   * The root view is stored with the views.
   */
  public FragmentWebViewBinding(ConstraintLayout rootView, ImageView imageView,
      WebView webView, LinearProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.webView = webView;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
