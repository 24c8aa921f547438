/*
 * Binds a layout with a ScrollView root and two EditText fields, urlInput and extraInput. Both
 * inflate overloads end in bind, which looks up each field by id and throws if one is absent.
 */
package com.mivotro.packet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivotro.packet.R;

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

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAssetUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAssetUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view by hand keeps root as the inflated layout
    // itself, which bind needs. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_user_asset_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAssetUrlBinding bind(@NonNull View rootView) {
    int id = R.id.urlInput;
    EditText urlInput = ViewBindings.findChildViewById(rootView, id);
    if (urlInput != null) {
      id = R.id.extraInput;
      EditText extraInput = ViewBindings.findChildViewById(rootView, id);
      if (extraInput != null) {
        return new ActivityUserAssetUrlBinding((ScrollView) rootView, urlInput, extraInput);
      }
    }
    // Reached when either lookup fails; id then holds the missing view's id, for example
    // R.id.extraInput when only urlInput was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
