/*
 * Binds the progressScroll layout: a RelativeLayout root holding a ProgressBar, a ScrollView and a
 * TextView, with ids from IdIds and the layout id from LayoutIds. bind resolves the three views in
 * order and throws with the resource name of the first one absent. Only when all are found is the
 * root cast and the binding built. The inflate overloads inflate unattached, optionally attach to
 * parent, then bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.res.IdIds;
import app.res.LayoutIds;

public final class ProgressScrollBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView scrollText;

  /**
   * Private, so bind is the only source of instances and every field refers to a found view.
   */
  private ProgressScrollBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView,
      @NonNull TextView scrollText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.scrollText = scrollText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressScrollBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress for the error path after the block.
    int id;
    missingId: {
      id = IdIds.progressBar;
      // Searches below rootView only. A view of another class under this id throws
      // ClassCastException at the assignment.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = IdIds.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = IdIds.scrollText;
      TextView scrollText = ViewBindings.findChildViewById(rootView, id);
      if (scrollText == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three lookups succeed.
      return new ProgressScrollBinding((RelativeLayout) rootView, progressBar, scrollView,
          scrollText);
    }
    // getResourceName turns id into its full package:id/entry name, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProgressScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.progressScroll, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it before bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
