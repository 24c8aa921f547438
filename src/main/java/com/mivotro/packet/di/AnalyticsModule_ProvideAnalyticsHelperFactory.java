/*
 * Implements Dagger's Factory contract for AnalyticsLogger, so a component holding this factory
 * calls get() whenever a dependent class needs that logger. The class declares no fields, so it
 * keeps no state between calls.
 */
package com.mivotro.packet.di;

import androidx.annotation.NonNull;

import com.mivotro.packet.util.AnalyticsLogger;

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
public final class AnalyticsModule_ProvideAnalyticsHelperFactory implements Factory<AnalyticsLogger> {
  @Override
  @NonNull
  public final AnalyticsLogger get() {
    throw null;
  }
}
