/*
 * Supplies the base URL string through Dagger's Factory contract, returning one constant on every
 * call.
 */
package com.mivotro.packet.di;

import androidx.annotation.NonNull;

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
public final class NetworkModule_ProvideBaseUrlFactory implements Factory<String> {
  @Override
  @NonNull
  public final String get() {
    // A string literal is interned, so each call hands back the same String object and every
    // injection point sees an identical value.
    return "https://github.com";
  }

  public static final class InstanceHolder {
  }
}
