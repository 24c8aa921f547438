/*
 * Dagger factory for DynamicEndpointManager, with empty scope and qualifier metadata.
 */
package com.mivotro.packet.data.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class DynamicEndpointManager_Factory implements Factory<DynamicEndpointManager> {
  @Override
  public DynamicEndpointManager get() {
    // Builds a new manager on every call, since nothing is cached between calls.
    return new DynamicEndpointManager();
  }

  public static final class InstanceHolder {
  }
}
