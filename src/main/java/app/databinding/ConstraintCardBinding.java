/*
 * Maps the constraint_card layout onto typed fields through bind, which both inflate overloads
 * call after inflating. Lookups run in a fixed order inside a labeled block. The first absent id
 * breaks out to an error path that throws with that id's resource name. Only when all lookups
 * succeed is the root cast to ConstraintLayout and passed with the views to the private
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mivotro.packet.R;

/**
 * Typed views for a ConstraintLayout-rooted panel; all nine child views are required.
 */
public final class ConstraintCardBinding {
  /**
   * Private and returned by getRoot. It is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout panelFirstLayout;

  /**
   * Named panelFrame in code but bound from the fragmentContainer id, so the field and its error
   * message use different names.
   */
  @NonNull
  public final FrameLayout panelFrame;

  @NonNull
  public final TextView panelFirstText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout panelSecondLayout;

  @NonNull
  public final TextView panelSecondText;

  @NonNull
  public final TextView panelThirdText;

  @NonNull
  public final ConstraintLayout panelThirdLayout;

  @NonNull
  public final ConstraintLayout actionsLayout;

  /**
   * Private, so bind is the only way to create an instance. bind calls it only after every lookup
   * has produced a view.
   */
  private ConstraintCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout panelFirstLayout, @NonNull FrameLayout panelFrame,
      @NonNull TextView panelFirstText, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout panelSecondLayout, @NonNull TextView panelSecondText,
      @NonNull TextView panelThirdText, @NonNull ConstraintLayout panelThirdLayout,
      @NonNull ConstraintLayout actionsLayout) {
    this.rootView = rootView;
    this.panelFirstLayout = panelFirstLayout;
    this.panelFrame = panelFrame;
    this.panelFirstText = panelFirstText;
    this.contentLayout = contentLayout;
    this.panelSecondLayout = panelSecondLayout;
    this.panelSecondText = panelSecondText;
    this.panelThirdText = panelThirdText;
    this.panelThirdLayout = panelThirdLayout;
    this.actionsLayout = actionsLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.panelFirstLayout;
      // Each lookup searches below rootView, not rootView itself. The result is cast to the
      // declared type on assignment, so a view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout panelFirstLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelFirstLayout == null) {
        break missingId;
      }

      // If this view is absent, the exception names fragmentContainer, not panelFrame.
      id = R.id.fragmentContainer;
      FrameLayout panelFrame = ViewBindings.findChildViewById(rootView, id);
      if (panelFrame == null) {
        break missingId;
      }

      id = R.id.panelFirstText;
      TextView panelFirstText = ViewBindings.findChildViewById(rootView, id);
      if (panelFirstText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.panelSecondLayout;
      ConstraintLayout panelSecondLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelSecondLayout == null) {
        break missingId;
      }

      id = R.id.panelSecondText;
      TextView panelSecondText = ViewBindings.findChildViewById(rootView, id);
      if (panelSecondText == null) {
        break missingId;
      }

      id = R.id.panelThirdText;
      TextView panelThirdText = ViewBindings.findChildViewById(rootView, id);
      if (panelThirdText == null) {
        break missingId;
      }

      id = R.id.panelThirdLayout;
      ConstraintLayout panelThirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelThirdLayout == null) {
        break missingId;
      }

      id = R.id.actionsLayout;
      ConstraintLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed, so a root of another type fails
      // here with ClassCastException.
      return new ConstraintCardBinding((ConstraintLayout) rootView, panelFirstLayout, panelFrame,
          panelFirstText, contentLayout, panelSecondLayout, panelSecondText, panelThirdText,
          panelThirdLayout, actionsLayout);
    }
    // Reached only through a break. getResourceName turns id into its full package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ConstraintCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attachment is done separately below so that
    // inflate returns the layout root itself.
    View root = inflater.inflate(R.layout.constraint_card, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it before
    // binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
