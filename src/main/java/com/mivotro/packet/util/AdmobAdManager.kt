/*
 * Loads a new interstitial ad on each call and shows it as soon as it loads. On a load failure, a
 * show failure or the ad appearing on screen, the code emits Events.DismissDialog on the shared
 * EventBus, so whoever waits on the ad is released. Impressions are only logged, and nothing is
 * emitted when the user closes the ad.
 */
package com.mivotro.packet.util

import android.app.Activity
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.launch

class AdmobAdManager {
    companion object{
        private const val AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID"

        /**
         * The activity hosts the ad, while the owner's lifecycleScope runs the suspending emits,
         * so those are cancelled if that owner is destroyed first.
         */
        fun loadAndShowInterstitialAd(activity: Activity,owner: LifecycleOwner) {
            val interstitialAdRequest = AdRequest.Builder().build()
            // Loading finishes asynchronously, so this method returns before either callback runs,
            // and no loaded ad is kept for a later call.
            InterstitialAd.load(
                activity,
                AD_UNIT_ID,
                interstitialAdRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.d("AdmobSdkInterstitial", loadAdError.message)
                        super.onAdFailedToLoad(loadAdError)
                        // emit suspends, so it needs a coroutine here, and the dismissal signal is
                        // still sent although no ad will appear.
                        owner.lifecycleScope.launch {
                            EventBus.mutableEvents.emit(Events.DismissDialog)
                        }
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        super.onAdLoaded(interstitialAd)
                        Log.d("AdmobSdkInterstitial", "Ad was loaded.")
                        interstitialAd.show(activity)
                        interstitialAd.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    super.onAdFailedToShowFullScreenContent(adError)
                                    owner.lifecycleScope.launch {
                                        EventBus.mutableEvents.emit(Events.DismissDialog)
                                    }
                                }

                                override fun onAdImpression() {
                                    super.onAdImpression()
                                    Log.d("AdmobSdkInterstitial", "AdImpression")
                                }

                                override fun onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent()
                                    // Dismissal is signalled once the full-screen ad is on screen,
                                    // not when the user closes it.
                                    owner.lifecycleScope.launch {
                                        EventBus.mutableEvents.emit(Events.DismissDialog)
                                    }
                                }
                            }
                    }
                })
        }
    }
}
