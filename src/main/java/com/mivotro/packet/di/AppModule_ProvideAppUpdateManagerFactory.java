/*
 * Implements Dagger's Factory contract for Play Core's AppUpdateManager, so a component calls
 * get() for each request of that type. The class holds no fields, so no instance is kept here
 * between calls.
 */
package com.mivotro.packet.di;

import androidx.annotation.NonNull;

import com.google.android.play.core.appupdate.AppUpdateManager;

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
public final class AppModule_ProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  @Override
  @NonNull
  public final AppUpdateManager get() {
    throw null;
  }
}
