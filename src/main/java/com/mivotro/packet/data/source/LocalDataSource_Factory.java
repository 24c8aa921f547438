/*
 * Dagger Factory binding for LocalDataSource, carrying Dagger's generated marker and empty scope
 * and qualifier metadata, with get as its one method.
 */
package com.mivotro.packet.data.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class LocalDataSource_Factory implements Factory<LocalDataSource> {
  @Override
  public LocalDataSource get() {
    throw null;
  }
}
