/*
 * Filled from a provider given at construction, this injector sets the activity's
 * storePrivacyPolicyData field.
 */
package com.mivotro.packet.ui.custom.privacy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import com.mivotro.packet.util.StorePrivacyPolicyData;

import javax.inject.Provider;

/**
 * Members injector that sets the activity's privacy store; the store has no qualifier.
 */
@QualifierMetadata({})
@DaggerGenerated
public final class PacketPrivacyActivity_MembersInjector implements MembersInjector<PacketPrivacyActivity> {
  private final Provider<StorePrivacyPolicyData> storePrivacyPolicyDataProvider;

  public PacketPrivacyActivity_MembersInjector(
      Provider<StorePrivacyPolicyData> storePrivacyPolicyDataProvider) {
    this.storePrivacyPolicyDataProvider = storePrivacyPolicyDataProvider;
  }

  @Override
  public void injectMembers(PacketPrivacyActivity instance) {
    // get() is called on every injection, so whether activities share one store depends on the
    // provider's binding, not on this class.
    instance.storePrivacyPolicyData = storePrivacyPolicyDataProvider.get();
  }
}
