/*
 * Holds a LinearLayout root and the AppCompatTextView logTextView. The constructor stores both
 * references as given, and getRoot returns the root typed as LinearLayout.
 */
package com.mivotro.packet.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemRecyclerLogcatBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatTextView logTextView;

  public ItemRecyclerLogcatBinding(LinearLayout rootView,
      AppCompatTextView logTextView) {
    this.rootView = rootView;
    this.logTextView = logTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
