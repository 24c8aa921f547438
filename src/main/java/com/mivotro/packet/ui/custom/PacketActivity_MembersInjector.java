/*
 * Implements Dagger's MembersInjector for PacketActivity. injectMembers has an empty body, so
 * calling it sets no fields and leaves the passed activity unchanged.
 */
package com.mivotro.packet.ui.custom;

import androidx.annotation.NonNull;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PacketActivity_MembersInjector implements MembersInjector<PacketActivity> {
  @Override
  public void injectMembers(@NonNull PacketActivity instance) {
  }
}
