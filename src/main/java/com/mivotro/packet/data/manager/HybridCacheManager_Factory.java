/*
 * Dagger Factory binding for HybridCacheManager, carrying Dagger's generated marker and empty
 * scope and qualifier metadata, with get as its one method.
 */
package com.mivotro.packet.data.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HybridCacheManager_Factory implements Factory<HybridCacheManager> {
  @Override
  public HybridCacheManager get() {
    throw null;
  }
}
