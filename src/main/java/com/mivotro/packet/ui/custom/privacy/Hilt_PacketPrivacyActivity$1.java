/*
 * Listener that injects its activity the first time the context becomes available. It reads and
 * sets the activity's own injected flag, so repeated callbacks inject only once.
 */
package com.mivotro.packet.ui.custom.privacy;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PacketPrivacyActivity$1 implements OnContextAvailableListener {
    public final Hilt_PacketPrivacyActivity activity;

    public Hilt_PacketPrivacyActivity$1(final Hilt_PacketPrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_PacketPrivacyActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((PacketPrivacyActivity_GeneratedInjector) activity.generatedComponent())
                    .inject((PacketPrivacyActivity) activity);
        }
    }
}
