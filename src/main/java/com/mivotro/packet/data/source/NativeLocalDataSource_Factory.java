/*
 * Dagger Factory binding for NativeLocalDataSource, carrying Dagger's generated marker and empty
 * scope and qualifier metadata, with get as its one method.
 */
package com.mivotro.packet.data.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NativeLocalDataSource_Factory implements Factory<NativeLocalDataSource> {
  @Override
  public NativeLocalDataSource get() {
    throw null;
  }
}
