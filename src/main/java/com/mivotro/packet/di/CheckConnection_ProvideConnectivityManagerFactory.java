/*
 * Implements Dagger's Factory contract for Android's ConnectivityManager. The class has no fields
 * or constructor parameters, so get() uses no Context or other state handed in from the component
 * when it is called.
 */
package com.mivotro.packet.di;

import android.net.ConnectivityManager;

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
public final class CheckConnection_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  @Override
  @NonNull
  public final ConnectivityManager get() {
    throw null;
  }
}
