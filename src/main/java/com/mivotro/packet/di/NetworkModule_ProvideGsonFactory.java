/*
 * Builds the Gson instance that Dagger hands out through this Factory, with lenient parsing and a
 * custom deserializer for ResponseConfigInfo. A new builder runs on every get() call, so each call
 * returns a separate Gson.
 */
package com.mivotro.packet.di;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.Strictness;
import com.mivotro.packet.models.ResponseConfigInfo;
import com.mivotro.packet.util.FlexibleJsonDeserializer;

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
public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  @NonNull
  public final Gson get() {
    GsonBuilder builder = new GsonBuilder();
    // LENIENT lets Gson accept loose JSON, such as unquoted names or single-quoted strings,
    // instead of throwing.
    builder.setStrictness(Strictness.LENIENT);
    // registerTypeAdapter matches this exact class only, so subclasses of ResponseConfigInfo keep
    // Gson's standard handling.
    builder.registerTypeAdapter(ResponseConfigInfo.class, new FlexibleJsonDeserializer());
    return builder.create();
  }

  public static final class InstanceHolder {
  }
}
