/*
 * Hilt entry point whose single method lets the splash activity's component inject that activity
 * when its context first arrives.
 */
package com.mivotro.packet.ui.custom.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@InstallIn
@GeneratedEntryPoint
public interface SplashActivity_GeneratedInjector {
    void inject(SplashActivity splashActivity);
}
