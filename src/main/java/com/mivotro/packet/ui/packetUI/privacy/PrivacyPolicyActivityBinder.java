/*
 * Stores the given privacy policy store in the activity's field without checks, so null leaves it
 * null.
 */
package com.mivotro.packet.ui.packetUI.privacy;

import com.mivotro.packet.util.StorePrivacyPolicyData;

public final class PrivacyPolicyActivityBinder {

    public static void bindComponent(PrivacyPolicyActivity activity, StorePrivacyPolicyData privacyPolicyStore) {
        activity.storePrivacyPolicyData = privacyPolicyStore;
    }

}
