/*
 * Implements Dagger's Factory contract for ConfigDao. The class declares no fields and no
 * constructor parameters, so get() takes nothing from the component and is the single entry point
 * callers use.
 */
package com.mivotro.packet.di;

import androidx.annotation.NonNull;

import com.mivotro.packet.data.database.ConfigDao;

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
public final class DatabaseProvider_ProvideDaoFactory implements Factory<ConfigDao> {
  @Override
  @NonNull
  public final ConfigDao get() {
    throw null;
  }
}
