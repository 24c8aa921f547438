package com.mivotro.packet.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that nests the server content's own binding rather than individual views.
 */
public final class FragmentServersBinding implements ViewBinding {
  public final AdvancedFragmentServerBinding serverContent;

  /**
   * The root view is accepted but not stored; only the nested binding is kept.
   */
  public FragmentServersBinding(CoordinatorLayout rootView,
      AdvancedFragmentServerBinding serverContent) {
    this.serverContent = serverContent;
  }
}
