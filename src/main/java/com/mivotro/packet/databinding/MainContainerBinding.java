/*
 * Binds an already inflated view whose ConstraintLayout root holds an ad FrameLayout, a note text,
 * a progress indicator, a RecyclerView server list and a MotionLayout retry view. bind looks up
 * the five children in a fixed order and throws at the first one absent, so a returned binding has
 * every field non-null. The private constructor leaves bind as the only way in.
 */
package com.mivotro.packet.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.mivotro.packet.R;

/**
 * Binding of the server list part of the server sheet; its root is the content view.
 */
public final class MainContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the private rootView: the same object under a public name.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView note;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView serverList;

  @NonNull
  public final MotionLayout retry;

  /**
   * Takes rootView once and stores it in both rootView and content.
   */
  private MainContainerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull TextView note, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull RecyclerView serverList, @NonNull MotionLayout retry) {
    this.rootView = rootView;
    this.content = rootView;
    this.adContainer = adContainer;
    this.note = note;
    this.progressIndicator = progressIndicator;
    this.serverList = serverList;
    this.retry = retry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContainerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the failure message can name it.
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.serverList;
      RecyclerView serverList = ViewBindings.findChildViewById(rootView, id);
      if (serverList == null) {
        break missingId;
      }

      id = R.id.retry;
      MotionLayout retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the root is not a ConstraintLayout.
      return new MainContainerBinding((ConstraintLayout) rootView, adContainer, note,
          progressIndicator, serverList, retry);
    }
    // Example: with adContainer and note present but no progressIndicator, id is
    // R.id.progressIndicator, so the lookup stops there and serverList and retry are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
