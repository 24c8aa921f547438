package com.mivotro.packet.ui.packetUI;

/**
 * The object generatedComponent() returns must implement this, or injection throws ClassCastException.
 */
public interface PacketActivityComponent {
    void injectPacketActivity(PacketActivity activity);
}
