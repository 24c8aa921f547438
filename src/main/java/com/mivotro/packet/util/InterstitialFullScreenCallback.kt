/*
 * Maps the Mobile Ads full-screen lifecycle onto two lambdas. onAdReady runs once the ad is shown,
 * and onAdClosed runs both on dismissal and on a failure to show, so callers resume the same way
 * in either case.
 */
package com.mivotro.packet.util

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class InterstitialFullScreenCallback(
    private val onAdReady: () -> Unit,
    private val onAdClosed: () -> Unit
) :
    FullScreenContentCallback() {

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        onAdReady()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        onAdClosed()
    }

    override fun onAdImpression() {
        super.onAdImpression()
    }

    override fun onAdClicked() {
        super.onAdClicked()
    }

    override fun onAdDismissedFullScreenContent() {
        onAdClosed()
    }
}
