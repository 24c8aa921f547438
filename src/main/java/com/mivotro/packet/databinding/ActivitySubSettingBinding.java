package com.mivotro.packet.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a RelativeLayout root and the RecyclerView inside it. The constructor stores both
 * references as given, and getRoot returns the root typed as RelativeLayout rather than plain
 * View.
 */
public final class ActivitySubSettingBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final RecyclerView recyclerView;

  public ActivitySubSettingBinding(RelativeLayout rootView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
