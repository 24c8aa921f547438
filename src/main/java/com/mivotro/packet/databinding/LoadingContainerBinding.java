/*
 * Binds an existing view tree whose ConstraintLayout root holds a loading text, a selected-count
 * text and a progress indicator. bind checks the three children in order and stops at the first
 * missing one. The private constructor leaves bind as the way to get an instance.
 */
package com.mivotro.packet.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.mivotro.packet.R;

/**
 * Binding of the loading part of the server sheet; its root is the loading view.
 */
public final class LoadingContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed publicly because rootView is private.
   */
  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView selectedCount;

  @NonNull
  public final LinearProgressIndicator progressBar;

  private LoadingContainerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView loadingText,
      @NonNull TextView selectedCount, @NonNull LinearProgressIndicator progressBar) {
    this.rootView = rootView;
    this.loading = rootView;
    this.loadingText = loadingText;
    this.selectedCount = selectedCount;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * bind does not inflate; it only looks up the children of a view that already exists.
   */
  @NonNull
  public static LoadingContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.selectedCount;
      TextView selectedCount = ViewBindings.findChildViewById(rootView, id);
      if (selectedCount == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new LoadingContainerBinding((ConstraintLayout) rootView, loadingText, selectedCount,
          progressBar);
    }
    // Example: if loadingText and selectedCount are found but progressBar is not, id is
    // R.id.progressBar and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
