/*
 * Implements Dagger's MembersInjector for the splash activity and carries generated and qualifier
 * metadata marks; injectMembers leaves the given instance unchanged.
 */
package com.mivotro.packet.ui.custom.splash;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    @Override
    public void injectMembers(SplashActivity instance) {
        // 멤버 주입 로직이 없으므로 내용이 비어 있습니다.
    }
}
