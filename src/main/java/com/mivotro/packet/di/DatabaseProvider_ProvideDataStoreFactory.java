/*
 * Implements Dagger's Factory contract for a Jetpack DataStore of Preferences. The full generic
 * type DataStore<Preferences> is what a component matches when a class asks for that store, and
 * the class holds no state of its own.
 */
package com.mivotro.packet.di;

import androidx.annotation.NonNull;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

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
public final class DatabaseProvider_ProvideDataStoreFactory implements Factory<DataStore<Preferences>> {
  @Override
  @NonNull
  public final DataStore<Preferences> get() {
    throw null;
  }
}
