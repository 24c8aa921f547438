/*
 * Supplies a fixed String through Dagger's Factory contract. get() builds nothing and returns one
 * constant literal, so every injection of this binding gets the same interned object, and there is
 * no state to reset.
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
public final class NetworkModule_ProvideTokenFactory implements Factory<String> {
  @Override
  @NonNull
  public final String get() {
    return "packet-project";
  }

  public static final class InstanceHolder {
  }
}
