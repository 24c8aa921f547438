// Stand-in for Google Mobile Ads' InitializationStatus: not served here; the status MobileAds.initialize reports, with no adapters.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
    public InitializationStatus() {}
}
