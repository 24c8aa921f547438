/*
 * Implements Dagger's Factory contract for ConfigDatabase. With no fields and no constructor
 * parameters, the component passes nothing in, and get() is the only member this class declares
 * for callers to use.
 */
package com.mivotro.packet.di;

import androidx.annotation.NonNull;

import com.mivotro.packet.data.database.ConfigDatabase;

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
public final class DatabaseProvider_ProvideAppDatabaseFactory implements Factory<ConfigDatabase> {
  @Override
  @NonNull
  public final ConfigDatabase get() {
    throw null;
  }
}
