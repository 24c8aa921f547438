/*
 * Dagger Factory binding for ConfigInfoRepository, carrying Dagger's generated marker and empty
 * scope and qualifier metadata, with get as its one method.
 */
package com.mivotro.packet.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ConfigInfoRepository_Factory implements Factory<ConfigInfoRepository> {
  @Override
  public ConfigInfoRepository get() {
    throw null;
  }
}
