/*
 * Binds a MotionLayout layout with two plain views, a frame, three images and two texts. inflate
 * builds it from a literal layout id under the given parent without attaching it, checks ten ids
 * in a fixed order, and throws naming the first one absent. Two of those views, help_image and the
 * guideline, are only checked and not kept.
 */
package com.mivotro.packet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivotro.packet.R;

public final class MotionItemServerBinding implements ViewBinding {
  public final MotionLayout rootView;

  public final View firstView;

  public final View secondView;

  public final FrameLayout frameLayout;

  public final ImageView firstImage;

  public final TextView firstText;

  public final ImageView secondImage;

  /**
   * Holds the same MotionLayout as rootView, because inflate passes the root for both.
   */
  public final MotionLayout contentLayout;

  public final ImageView thirdImage;

  public final TextView secondText;

  public MotionItemServerBinding(MotionLayout rootView, View firstView,
      View secondView, FrameLayout frameLayout, ImageView firstImage,
      TextView firstText, ImageView secondImage,
      MotionLayout contentLayout, ImageView thirdImage,
      TextView secondText) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.frameLayout = frameLayout;
    this.firstImage = firstImage;
    this.firstText = firstText;
    this.secondImage = secondImage;
    this.contentLayout = contentLayout;
    this.thirdImage = thirdImage;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  public static MotionItemServerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The parent only supplies layout params for the root; with false the item is not added to it,
    // so the caller must attach it.
    View rootView = inflater.inflate(2131558517, parent, false);
    int id;
    missingId: {
      // A missing help_image fails the whole inflate even though that view is not stored.
      id = R.id.help_image;
      ImageView helpImage = ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = R.id.first_view;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.second_view;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      // The Guideline must exist under the root but, like help_image, is dropped after the check.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast, so it cannot be missing, and the cast throws
      // ClassCastException if the root is not a MotionLayout.
      MotionLayout contentLayout = (MotionLayout) rootView;

      id = R.id.third_image;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // contentLayout fills both the rootView and the contentLayout parameters.
      return new MotionItemServerBinding(contentLayout, firstView, secondView,
          frameLayout, firstImage, firstText, secondImage, contentLayout, thirdImage, secondText);
    }
    // Example: if every view up to second_image is found but third_image is not, id is
    // R.id.third_image and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
