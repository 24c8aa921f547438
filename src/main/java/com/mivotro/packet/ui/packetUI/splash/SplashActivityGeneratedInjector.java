package com.mivotro.packet.ui.packetUI.splash;

/** Implemented by the activity component so SplashActivity can inject through a cast. */
public interface SplashActivityGeneratedInjector {
  /**
   * Fills the injected fields of the given activity, such as storePrivacyPolicyData.
   */
  void injectSplash(SplashActivity splashActivity);
}
