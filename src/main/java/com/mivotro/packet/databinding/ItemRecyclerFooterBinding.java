/*
 * Holds a LinearLayout root and a nested LinearLayout for footer content. The constructor stores
 * both as given, and getRoot returns the outer one.
 */
package com.mivotro.packet.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemRecyclerFooterBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout footerContent;

  public ItemRecyclerFooterBinding(LinearLayout rootView,
      LinearLayout footerContent) {
    this.rootView = rootView;
    this.footerContent = footerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
