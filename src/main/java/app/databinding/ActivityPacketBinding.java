/*
 * Turns the main screen layout into typed fields. inflate inflates R.layout.activity_packet,
 * attaches it to the parent only on request, and passes the root to bind. bind looks up each child
 * by id in a fixed order, stops at the first one absent, and either builds the binding or throws
 * naming that id. The root is cast to ConstraintLayout, so the layout's root element must be one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.widget.VpnSwitch;
import com.mivotro.packet.R;

/**
 * Typed views of the main screen; all ten child views are required.
 */
public final class ActivityPacketBinding {
  /**
   * Kept private and handed out through getRoot, so the root reference cannot be replaced.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgCoverImage;

  @NonNull
  public final VpnSwitch switchVpn;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final Button refreshButton;

  @NonNull
  public final Button serverButton;

  @NonNull
  public final Button settingsButton;

  @NonNull
  public final Button channelButton;

  @NonNull
  public final Button vpnButton;

  private ActivityPacketBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgCoverImage,
      @NonNull VpnSwitch switchVpn, @NonNull TextView timerText, @NonNull ImageView countryFlag,
      @NonNull TextView countryName, @NonNull Button refreshButton, @NonNull Button serverButton,
      @NonNull Button settingsButton, @NonNull Button channelButton, @NonNull Button vpnButton) {
    this.rootView = rootView;
    this.bgCoverImage = bgCoverImage;
    this.switchVpn = switchVpn;
    this.timerText = timerText;
    this.countryFlag = countryFlag;
    this.countryName = countryName;
    this.refreshButton = refreshButton;
    this.serverButton = serverButton;
    this.settingsButton = settingsButton;
    this.channelButton = channelButton;
    this.vpnButton = vpnButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, and the view is added by hand below. With true, LayoutInflater
    // would return the parent rather than the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_packet, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPacketBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any null lookup breaks out of this labeled block to the error path. Reaching the return
    // means every view was found.
    missingId: {
      id = R.id.bgCoverImage;
      // Null means the layout has no view with this id under rootView.
      ImageView bgCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (bgCoverImage == null) {
        break missingId;
      }

      id = R.id.switchVpn;
      VpnSwitch switchVpn = ViewBindings.findChildViewById(rootView, id);
      if (switchVpn == null) {
        break missingId;
      }

      id = R.id.timerText;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.countryFlag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.countryName;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.serverButton;
      Button serverButton = ViewBindings.findChildViewById(rootView, id);
      if (serverButton == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      Button settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.channelButton;
      Button channelButton = ViewBindings.findChildViewById(rootView, id);
      if (channelButton == null) {
        break missingId;
      }

      id = R.id.vpnButton;
      Button vpnButton = ViewBindings.findChildViewById(rootView, id);
      if (vpnButton == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException.
      return new ActivityPacketBinding((ConstraintLayout) rootView, bgCoverImage, switchVpn,
          timerText, countryFlag, countryName, refreshButton, serverButton, settingsButton,
          channelButton, vpnButton);
    }
    // Only the first missing view is reported. For example, with both timerText and vpnButton
    // absent, the message names timerText's id in the "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
