// Stand-in for Google Mobile Ads' RewardedAd: not served here; a blank ad type for RewardedAdLoadCallback, nothing loads it.
package com.google.android.gms.ads.rewarded;

public class RewardedAd {
    private RewardedAd() {}
}
