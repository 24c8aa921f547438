/*
 * Sets ServersFragment.serverListAdapter from a provider supplied at construction.
 */
package com.mivotro.packet.ui.custom.servers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({})
@DaggerGenerated
public final class ServersFragment_MembersInjector implements MembersInjector<ServersFragment> {
  private final Provider<ServerListAdapter> serverListAdapterProvider;

  public ServersFragment_MembersInjector(Provider<ServerListAdapter> serverListAdapterProvider) {
    this.serverListAdapterProvider = serverListAdapterProvider;
  }

  @Override
  public void injectMembers(ServersFragment instance) {
    // The provider is asked on each call; if it is ServerListAdapter_Factory, every injected
    // fragment gets its own new adapter.
    instance.serverListAdapter = serverListAdapterProvider.get();
  }
}
