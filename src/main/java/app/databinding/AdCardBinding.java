/*
 * Holds typed references to the views of the ad_card layout, whose root is a ConstraintLayout.
 * Instances come only from bind, called directly on an inflated view or by either inflate overload
 * after inflating. bind looks up sixteen child views by id in a fixed order and stops at the first
 * one that is absent, throwing with that id's resource name. When every lookup succeeds it casts
 * the root and passes all the views to the private constructor, so every field of a returned
 * binding is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ads.nativetemplates.TemplateView;

import com.mivotro.packet.R;

public final class AdCardBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardFirstLayout;

  @NonNull
  public final FrameLayout cardFirstFrame;

  @NonNull
  public final ImageView cardFirstImage;

  /**
   * Found by id as a descendant like the other fields, not taken from the root, so this
   * MotionLayout sits somewhere inside the card's ConstraintLayout root.
   */
  @NonNull
  public final MotionLayout cardMotionLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout cardSecondLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView cardSecondImage;

  @NonNull
  public final FrameLayout cardSecondFrame;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TemplateView templateView;

  @NonNull
  public final FrameLayout cardThirdFrame;

  @NonNull
  public final ConstraintLayout cardThirdLayout;

  @NonNull
  public final ImageView cardThirdImage;

  @NonNull
  public final ImageView cardFourthImage;

  @NonNull
  public final TextView cardText;

  /**
   * Private, so bind is the only way to get an instance, and bind reaches this constructor only
   * after every lookup has returned a view.
   */
  private AdCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardFirstLayout, @NonNull FrameLayout cardFirstFrame,
      @NonNull ImageView cardFirstImage, @NonNull MotionLayout cardMotionLayout,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout cardSecondLayout,
      @NonNull TextView messageText, @NonNull ImageView cardSecondImage,
      @NonNull FrameLayout cardSecondFrame, @NonNull ConstraintLayout contentLayout,
      @NonNull TemplateView templateView, @NonNull FrameLayout cardThirdFrame,
      @NonNull ConstraintLayout cardThirdLayout, @NonNull ImageView cardThirdImage,
      @NonNull ImageView cardFourthImage, @NonNull TextView cardText) {
    this.rootView = rootView;
    this.cardFirstLayout = cardFirstLayout;
    this.cardFirstFrame = cardFirstFrame;
    this.cardFirstImage = cardFirstImage;
    this.cardMotionLayout = cardMotionLayout;
    this.animationView = animationView;
    this.cardSecondLayout = cardSecondLayout;
    this.messageText = messageText;
    this.cardSecondImage = cardSecondImage;
    this.cardSecondFrame = cardSecondFrame;
    this.contentLayout = contentLayout;
    this.templateView = templateView;
    this.cardThirdFrame = cardThirdFrame;
    this.cardThirdLayout = cardThirdLayout;
    this.cardThirdImage = cardThirdImage;
    this.cardFourthImage = cardFourthImage;
    this.cardText = cardText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // After inflate, this is the freshly inflated layout root. After a direct bind call, it is
    // whatever view the caller passed in.
    return rootView;
  }

  @NonNull
  public static AdCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // A labeled block used as a forward jump: each failed lookup breaks out of it to the single
    // error path after the block.
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest
      // one. Reordering these steps changes which id is reported.
      id = R.id.cardFirstLayout;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself, and returns null when no view carries the id. The result is cast to the
      // declared type on assignment, so a view of another class under this id throws
      // ClassCastException here, not the missing-view error.
      ConstraintLayout cardFirstLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardFirstLayout == null) {
        break missingId;
      }

      id = R.id.cardFirstFrame;
      FrameLayout cardFirstFrame = ViewBindings.findChildViewById(rootView, id);
      if (cardFirstFrame == null) {
        break missingId;
      }

      id = R.id.cardFirstImage;
      ImageView cardFirstImage = ViewBindings.findChildViewById(rootView, id);
      if (cardFirstImage == null) {
        break missingId;
      }

      id = R.id.cardMotionLayout;
      MotionLayout cardMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardMotionLayout == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cardSecondLayout;
      ConstraintLayout cardSecondLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardSecondLayout == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.cardSecondImage;
      ImageView cardSecondImage = ViewBindings.findChildViewById(rootView, id);
      if (cardSecondImage == null) {
        break missingId;
      }

      id = R.id.cardSecondFrame;
      FrameLayout cardSecondFrame = ViewBindings.findChildViewById(rootView, id);
      if (cardSecondFrame == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.templateView;
      TemplateView templateView = ViewBindings.findChildViewById(rootView, id);
      if (templateView == null) {
        break missingId;
      }

      id = R.id.cardThirdFrame;
      FrameLayout cardThirdFrame = ViewBindings.findChildViewById(rootView, id);
      if (cardThirdFrame == null) {
        break missingId;
      }

      id = R.id.cardThirdLayout;
      ConstraintLayout cardThirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardThirdLayout == null) {
        break missingId;
      }

      id = R.id.cardThirdImage;
      ImageView cardThirdImage = ViewBindings.findChildViewById(rootView, id);
      if (cardThirdImage == null) {
        break missingId;
      }

      id = R.id.cardFourthImage;
      ImageView cardFourthImage = ViewBindings.findChildViewById(rootView, id);
      if (cardFourthImage == null) {
        break missingId;
      }

      id = R.id.cardText;
      TextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      // The root cast runs only after all sixteen lookups succeed. A layout whose root is not a
      // ConstraintLayout therefore fails here with ClassCastException.
      return new AdCardBinding((ConstraintLayout) rootView, cardFirstLayout, cardFirstFrame,
          cardFirstImage, cardMotionLayout, animationView, cardSecondLayout, messageText,
          cardSecondImage, cardSecondFrame, contentLayout, templateView, cardThirdFrame,
          cardThirdLayout, cardThirdImage, cardFourthImage, cardText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:id/entry name, so if the cardText TextView is absent the message ends in
    // id/cardText.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException even though nothing null was dereferenced, so callers
    // that catch exceptions must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. parent is used only to build the
    // root's layout parameters, and the call returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.ad_card, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }
}
