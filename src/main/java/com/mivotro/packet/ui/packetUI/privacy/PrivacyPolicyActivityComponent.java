package com.mivotro.packet.ui.packetUI.privacy;

/**
 * The object generatedComponent() returns must implement this, or injection throws ClassCastException.
 */
public interface PrivacyPolicyActivityComponent {
    void injectPrivacyPolicy(PrivacyPolicyActivity activity);
}
