package com.mivotro.packet.ui.custom.privacy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector with no members to inject, so it adds no qualifier metadata.
 */
@QualifierMetadata({})
@DaggerGenerated
public final class PacketPrivacyActivity_MembersInjector implements MembersInjector<PacketPrivacyActivity> {

}
