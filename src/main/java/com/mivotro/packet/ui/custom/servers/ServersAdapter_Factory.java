/*
 * Dagger factory that builds ServersAdapter with its no-argument constructor.
 */
package com.mivotro.packet.ui.custom.servers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServersAdapter_Factory implements Factory<ServersAdapter> {
  @Override
  public final ServersAdapter get() {
    // A fresh adapter is returned on every call, since no instance is stored.
    return new ServersAdapter();
  }

  public static final class InstanceHolder {
  }
}
