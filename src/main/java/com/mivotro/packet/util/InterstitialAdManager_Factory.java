/*
 * Implements Dagger's Factory for InterstitialAdManager and is marked Dagger-generated, with empty
 * scope and qualifier metadata.
 */
package com.mivotro.packet.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InterstitialAdManager_Factory implements Factory<InterstitialAdManager> {
    @Override
    public InterstitialAdManager get() { throw null; }
}
