/*
 * Binds the list_screen layout, whose LinearLayout root holds three nested LinearLayouts, a
 * ProgressBar, a RecyclerView, two SwitchCompat toggles and an AppCompatTextView. bind resolves
 * these eight views in a fixed order inside a labeled block. The first absent id breaks to an
 * error path that throws with the id's resource name. When all are found, the root is cast to
 * LinearLayout and handed to the private constructor with the views. Both inflate overloads end in
 * bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mivotro.packet.R;

public final class ListScreenBinding {
  /**
   * Private and exposed through getRoot. It is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listFirstContainer;

  @NonNull
  public final LinearLayout listSecondContainer;

  @NonNull
  public final LinearLayout listThirdContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchCompat firstSwitch;

  @NonNull
  public final SwitchCompat secondSwitch;

  /**
   * Typed as AppCompatTextView, so a plain TextView under listText does not satisfy bind.
   */
  @NonNull
  public final AppCompatTextView listText;

  /**
   * Private so that instances come only from bind, after every lookup has returned a view.
   */
  private ListScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listFirstContainer, @NonNull LinearLayout listSecondContainer,
      @NonNull LinearLayout listThirdContainer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SwitchCompat firstSwitch,
      @NonNull SwitchCompat secondSwitch, @NonNull AppCompatTextView listText) {
    this.rootView = rootView;
    this.listFirstContainer = listFirstContainer;
    this.listSecondContainer = listSecondContainer;
    this.listThirdContainer = listThirdContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.listText = listText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it holds the id of the view that was not
    // found.
    int id;
    missingId: {
      // Lookups run in this order. When several views are missing, the error names the earliest
      // one in this sequence.
      id = R.id.listFirstContainer;
      // findChildViewById searches the children of rootView and their subtrees, returning null
      // when none has the id.
      LinearLayout listFirstContainer = ViewBindings.findChildViewById(rootView, id);
      if (listFirstContainer == null) {
        break missingId;
      }

      id = R.id.listSecondContainer;
      LinearLayout listSecondContainer = ViewBindings.findChildViewById(rootView, id);
      if (listSecondContainer == null) {
        break missingId;
      }

      id = R.id.listThirdContainer;
      LinearLayout listThirdContainer = ViewBindings.findChildViewById(rootView, id);
      if (listThirdContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.firstSwitch;
      // The assignment casts to SwitchCompat, so a platform Switch or other view under this id
      // throws ClassCastException here instead of the missing-view error.
      SwitchCompat firstSwitch = ViewBindings.findChildViewById(rootView, id);
      if (firstSwitch == null) {
        break missingId;
      }

      id = R.id.secondSwitch;
      SwitchCompat secondSwitch = ViewBindings.findChildViewById(rootView, id);
      if (secondSwitch == null) {
        break missingId;
      }

      id = R.id.listText;
      // Only a view that is an AppCompatTextView passes this cast.
      AppCompatTextView listText = ViewBindings.findChildViewById(rootView, id);
      if (listText == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed, so a non-LinearLayout root fails
      // here with ClassCastException.
      return new ListScreenBinding((LinearLayout) rootView, listFirstContainer,
          listSecondContainer, listThirdContainer, progressBar, recyclerView, firstSwitch,
          secondSwitch, listText);
    }
    // Reached only through a break. getResourceName turns id into its package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout parameters from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the layout root. parent, if any, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.list_screen, parent, false);
    // A true attachToParent requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
