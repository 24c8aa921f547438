/*
 * Declares the Hilt entry point through which a component injects dependencies into a
 * PacketActivity passed to inject().
 */
package com.mivotro.packet.ui.custom;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface PacketActivity_GeneratedInjector {
  void inject(PacketActivity packet);
}
