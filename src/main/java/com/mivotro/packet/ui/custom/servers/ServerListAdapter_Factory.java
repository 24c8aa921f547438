/*
 * Dagger factory that builds ServerListAdapter with its no-argument constructor.
 */
package com.mivotro.packet.ui.custom.servers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServerListAdapter_Factory implements Factory<ServerListAdapter> {
  @Override
  public final ServerListAdapter get() {
    // Each call constructs a new adapter; nothing is cached here.
    return new ServerListAdapter();
  }

  public static final class InstanceHolder {
  }
}
