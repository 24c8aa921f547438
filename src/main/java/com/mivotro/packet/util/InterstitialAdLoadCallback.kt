/*
 * Adapts the Mobile Ads rewarded-ad load callback to two lambdas: a loaded RewardedAd goes to the
 * first lambda and a LoadAdError to the second.
 */
package com.mivotro.packet.util

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class InterstitialAdLoadCallback(
    private val onAdLoaded: (RewardedAd?) -> Unit,
    private val onAdFailedToLoad: (LoadAdError) -> Unit
) : RewardedAdLoadCallback() {
    override fun onAdLoaded(ad: RewardedAd) {
        onAdLoaded.invoke(ad)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        onAdFailedToLoad.invoke(loadAdError)
    }
}
