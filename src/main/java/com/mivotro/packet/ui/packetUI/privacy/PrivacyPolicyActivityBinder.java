package com.mivotro.packet.ui.packetUI.privacy;

import app.core.PrivacyPolicyStore;

public final class PrivacyPolicyActivityBinder {

    /**
     * Writes the store straight into the activity field, replacing any earlier value.
     */
    public static void bindComponent(PrivacyPolicyActivity packetActivity, PrivacyPolicyStore privacyPolicyStore) {
        packetActivity.storePrivacyPolicyData = privacyPolicyStore;
    }

}
