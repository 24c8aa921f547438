/*
 * Implements Dagger's Factory contract for ApplicationApiService, so a component calls get()
 * whenever a dependent needs that service. The class holds no fields, so it keeps no client or
 * state between calls.
 */
package com.mivotro.packet.di;

import androidx.annotation.NonNull;

import com.mivotro.packet.data.network.ApplicationApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_ProvideDynamicApiServiceFactory implements Factory<ApplicationApiService> {
  @Override
  @NonNull
  public final ApplicationApiService get() {
    throw null;
  }
}
