package com.mivotro.packet.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the error part of the server sheet; its root is the error view.
 */
public final class DisconnectContainerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView error;

  private DisconnectContainerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
    this.error = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DisconnectContainerBinding bind(@NonNull View rootView) {
    return new DisconnectContainerBinding((TextView) rootView);
  }
}
