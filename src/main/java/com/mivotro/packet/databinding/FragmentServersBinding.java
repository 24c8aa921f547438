/*
 * Wraps a CoordinatorLayout root together with a nested AdvancedFragmentServerBinding, so the
 * inner layout's views are reached through serverContent rather than through fields of this class.
 */
package com.mivotro.packet.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentServersBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final AdvancedFragmentServerBinding serverContent;

  /**
   * The root view is stored with the nested binding.
   */
  public FragmentServersBinding(CoordinatorLayout rootView,
      AdvancedFragmentServerBinding serverContent) {
    this.rootView = rootView;
    this.serverContent = serverContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
