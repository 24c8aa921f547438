/*
 * Binds the header layout: a ConstraintLayout root holding an ImageView and two TextViews, with
 * ids from IdIds and the layout id from LayoutIds. bind looks the three views up in order and
 * throws for the first one absent. Only when all are found does it cast the root and build the
 * binding. The inflate overloads inflate without attaching, add the root to parent on request,
 * then bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.res.IdIds;
import app.res.LayoutIds;

public final class HeaderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView headerFirstText;

  @NonNull
  public final TextView headerSecondText;

  /**
   * Private, so bind is the only source of instances and every field is set to a found view.
   */
  private HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headerImage,
      @NonNull TextView headerFirstText, @NonNull TextView headerSecondText) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.headerFirstText = headerFirstText;
    this.headerSecondText = headerSecondText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error path can name the first view that is absent.
    int id;
    missingId: {
      id = IdIds.headerImage;
      // Searches below rootView, not rootView itself. The assignment cast throws
      // ClassCastException if the view under this id is not an ImageView.
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = IdIds.headerFirstText;
      TextView headerFirstText = ViewBindings.findChildViewById(rootView, id);
      if (headerFirstText == null) {
        break missingId;
      }

      id = IdIds.headerSecondText;
      TextView headerSecondText = ViewBindings.findChildViewById(rootView, id);
      if (headerSecondText == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a non-ConstraintLayout root
      // fails here.
      return new HeaderBinding((ConstraintLayout) rootView, headerImage, headerFirstText,
          headerSecondText);
    }
    // getResourceName yields the id's full package:id/entry name, for example ending in
    // id/headerSecondText when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.header, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
