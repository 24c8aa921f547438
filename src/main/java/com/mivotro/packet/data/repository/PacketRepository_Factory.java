/*
 * Dagger Factory binding for PacketRepository, carrying Dagger's generated marker and empty scope
 * and qualifier metadata, with get as its one method.
 */
package com.mivotro.packet.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PacketRepository_Factory implements Factory<PacketRepository> {
  @Override
  public PacketRepository get() {
    throw null;
  }
}
