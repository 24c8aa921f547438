/*
 * Implements Dagger's Factory for NetworkConnectivityObserver and is marked Dagger-generated, with
 * empty scope and qualifier metadata annotations.
 */
package com.mivotro.packet.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkConnectivityObserver_Factory implements Factory<NetworkConnectivityObserver> {
    @Override
    public NetworkConnectivityObserver get() { throw null; }
}
