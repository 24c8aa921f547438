package com.mivotro.packet.databinding;

import android.widget.EditText;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding with two EditText inputs inside a ScrollView root.
 */
public final class ActivityUserAssetUrlBinding implements ViewBinding {
  public final ScrollView rootView;

  public final EditText urlInput;

  public final EditText extraInput;

  public ActivityUserAssetUrlBinding(ScrollView rootView, EditText urlInput,
      EditText extraInput) {
    this.rootView = rootView;
    this.urlInput = urlInput;
    this.extraInput = extraInput;
  }
}
