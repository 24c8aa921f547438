/*
 * Binds a layout with a LinearLayout root and one ImageView for a QR code. inflate builds the view
 * tree from a literal layout id, finds the image by id, and either returns the binding or throws
 * naming the missing view.
 */
package com.mivotro.packet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivotro.packet.R;

public final class ItemQrcodeBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView qrCodeImage;

  public ItemQrcodeBinding(LinearLayout rootView, ImageView qrCodeImage) {
    this.rootView = rootView;
    this.qrCodeImage = qrCodeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemQrcodeBinding inflate(LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the returned view is the layout root.
    View rootView = inflater.inflate(2131558483, null, false);
    int id;
    missingId: {
      id = R.id.qrCodeImage;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      return new ItemQrcodeBinding((LinearLayout) rootView, qrCodeImage);
    }
    // Reached only when the image is missing, so id is R.id.qrCodeImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
