/*
 * Implements Dagger's Factory for TinkCryptoManager and is marked Dagger-generated, with empty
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
public final class TinkCryptoManager_Factory implements Factory<TinkCryptoManager> {
    @Override
    public TinkCryptoManager get() { throw null; }
}
