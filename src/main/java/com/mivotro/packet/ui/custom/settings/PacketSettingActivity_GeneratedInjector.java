/*
 * Hilt entry point with no methods; the settings activity's component is cast to it when a context
 * first becomes available.
 */
package com.mivotro.packet.ui.custom.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@InstallIn
@GeneratedEntryPoint
public interface PacketSettingActivity_GeneratedInjector {
}
