/*
 * Dagger Factory binding for RemoteDataSource, carrying Dagger's generated marker and empty scope
 * and qualifier metadata, with get as its one method.
 */
package com.mivotro.packet.data.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteDataSource_Factory implements Factory<RemoteDataSource> {
  @Override
  public RemoteDataSource get() {
    throw null;
  }
}
