/*
 * Implements Dagger's Factory contract for TinkCryptoManager, so a component calls get() whenever
 * a dependent needs that manager. The class declares no fields, so it caches nothing and shares
 * nothing between calls.
 */
package com.mivotro.packet.di;

import androidx.annotation.NonNull;

import com.mivotro.packet.util.TinkCryptoManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DatabaseProvider_ProvideTinkCryptoManagerFactory implements Factory<TinkCryptoManager> {
  @Override
  @NonNull
  public final TinkCryptoManager get() {
    throw null;
  }
}
