// Stand-in for Google Mobile Ads' AdListener: not served here; the events of an AdLoader's ad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}

    public void onAdImpression() {}
}
