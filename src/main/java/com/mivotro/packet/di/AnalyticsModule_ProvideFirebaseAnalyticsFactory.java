/*
 * Implements Dagger's Factory contract for the Firebase FirebaseAnalytics client, so a component
 * calls get() each time a dependent needs that client. The class holds no fields, so nothing is
 * cached or shared between calls.
 */
package com.mivotro.packet.di;

import androidx.annotation.NonNull;

import com.google.firebase.analytics.FirebaseAnalytics;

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
public final class AnalyticsModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  @Override
  @NonNull
  public final FirebaseAnalytics get() {
    throw null;
  }
}
