/*
 * Hilt entry point installed in the activity component; Hilt_PacketPrivacyActivity$1 casts the
 * component to it and calls inject once per activity.
 */
package com.mivotro.packet.ui.custom.privacy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = PacketPrivacyActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface PacketPrivacyActivity_GeneratedInjector {
    void inject(PacketPrivacyActivity activity);
}
