/*
 * Implements Dagger's Factory for StorePrivacyPolicyData and is marked Dagger-generated, with
 * empty scope and qualifier metadata.
 */
package com.mivotro.packet.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StorePrivacyPolicyData_Factory implements Factory<StorePrivacyPolicyData> {
    @Override
    public StorePrivacyPolicyData get() { throw null; }
}
