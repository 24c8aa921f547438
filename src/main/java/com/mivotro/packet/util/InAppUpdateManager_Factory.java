/*
 * Implements Dagger's Factory for InAppUpdateManager and is marked Dagger-generated, with empty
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
public final class InAppUpdateManager_Factory implements Factory<InAppUpdateManager> {
    @Override
    public InAppUpdateManager get() { throw null; }
}
