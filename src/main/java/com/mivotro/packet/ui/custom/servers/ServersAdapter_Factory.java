package com.mivotro.packet.ui.custom.servers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.collections.EmptyList;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServersAdapter_Factory implements Factory<ServersAdapter> {
  @Override
  public final ServersAdapter get() {
    ServersAdapter adapter = new ServersAdapter();
    adapter.servers = EmptyList.INSTANCE;
    return adapter;
  }

  public static final class InstanceHolder {
  }
}
