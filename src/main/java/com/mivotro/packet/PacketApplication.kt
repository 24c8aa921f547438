/*
 * Sets up process-wide services at startup and shows an app-open ad when the user comes back to
 * PacketActivity. onCreate creates the ad manager, starts the Mobile Ads SDK, registers for
 * activity and process lifecycle events, sets a migration flag from shared preferences and
 * initializes MMKV. When PacketActivity stops, an ad is loaded into AppOpenAdManager. When it
 * starts again more than five seconds after the last pause of any activity, the manager is asked
 * to show that ad. The manager keeps its loading, showing and loaded-ad state in plain fields that
 * the SDK callbacks update.
 */
package com.mivotro.packet

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.preference.PreferenceManager
import androidx.work.Configuration
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.initialization.InitializationStatus
import com.mivotro.packet.util.MigrationUtils
import com.tencent.mmkv.MMKV
import app.injection.InjectedApplication
import java.util.concurrent.TimeUnit

class PacketApplication : InjectedApplication(), Configuration.Provider,
    Application.ActivityLifecycleCallbacks, LifecycleObserver {

    companion object {
        /**
         * Assigned in attachBaseContext, so reading it before the base context is attached throws
         * UninitializedPropertyAccessException.
         */
        lateinit var application: PacketApplication
    }

    /**
     * showAdIfAvailable calls this only when it has no usable ad; the full-screen callbacks below
     * never call it.
     */
    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    private lateinit var appOpenAdManager: AppOpenAdManager
    /**
     * Wall-clock time of the latest activity pause. It stays 0 until the first pause, so the first
     * start sees a very large gap.
     */
    private var lastPausedTime: Long = 0

    /**
     * Holds at most one loaded app-open ad, plus flags that stop a second load or show from
     * starting while one is in progress.
     */
    private class AppOpenAdManager {
        /**
         * Epoch milliseconds at which the current ad finished loading; the four-hour freshness
         * check measures from it.
         */
        private var loadTime: Long = 0
        private var isLoadingAd = false
        var isShowingAd = false
        private var appOpenAd: AppOpenAd? = null

        class EmptyOnShowAdCompleteListener : OnShowAdCompleteListener {
            override fun onShowAdComplete() {}
        }

        /**
         * Utility method to check if ad was loaded less than n hours ago.
         */
        private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
            // For an ad loaded five hours ago, the difference is 18,000,000 ms, which is not below
            // 3,600,000 × 4 = 14,400,000, so the ad counts as expired.
            val dateDifference: Long = java.util.Date().time - loadTime
            val numMilliSecondsPerHour: Long = 3600000
            return dateDifference < numMilliSecondsPerHour * numHours
        }

        /** Check if ad exists and can be shown.  */
        private val isAdAvailable: Boolean
            get() {
                // An ad is usable only while it is still held and was loaded less than four hours
                // ago. Showing or dismissing it clears the reference.
                return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
            }

        /**
         * Load an ad.
         *
         * @param context the context of the activity that loads the ad
         */
        fun loadAd(context: Context) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoadingAd || isAdAvailable) {
                Log.d("PacketApplication", "App Open is already Loaded")
                return
            }
            // Set before the asynchronous load, so repeated onActivityStopped calls do not start
            // parallel requests; both load callbacks clear it again.
            isLoadingAd = true
            val request: AdRequest = AdRequest.Builder().build()
            AppOpenAd.load(
                context,
                "YOUR_APP_OPEN_AD_UNIT_ID",
                request,
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        // Called when an app open ad has loaded.
                        Log.d("PacketApplication", "onAdLoaded: ${ad.responseInfo}")
                        appOpenAd = ad
                        isLoadingAd = false
                        // The timestamp is recorded only on success, and isAdAvailable measures
                        // the ad's age from it.
                        loadTime = java.util.Date().time
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        // Called when an app open ad has failed to load.
                        isLoadingAd = false
                        Log.d("PacketApplication", "onAdFailedToLoad: " + loadAdError.message + " ")
                    }
                })
        }


        /**
         * Shows the ad if one isn't already showing.
         */
        @JvmOverloads
        fun showAdIfAvailable(
            activity: Activity,
            onShowAdCompleteListener: OnShowAdCompleteListener = EmptyOnShowAdCompleteListener()
        ) {
            // If the app open ad is already showing, do not show the ad again.
            if (isShowingAd) {
                Log.d(
                    "PacketApplication", "showAdIfAvailable: The App Open is already showing...")
                return
            }

            // If the app open ad is not available yet, invoke the callback.
            if (!isAdAvailable) {
                Log.d(
                    "PacketApplication", "showAdIfAvailable: " + "The App Open ad is not yet ready")
                onShowAdCompleteListener.onShowAdComplete()
                return
            }
            // The callback is attached before show() so that every full-screen event for this ad
            // reaches it.
            appOpenAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    // Called when fullscreen content is dismissed.
                    // Set the reference to null so isAdAvailable() returns false.
                    appOpenAd = null
                    // Clearing the flag here lets a later onActivityStarted show a newly loaded
                    // ad.
                    isShowingAd = false
                    Log.d("PacketApplication", "onAdDismissedFullScreenContent: ")
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    // Called when fullscreen content failed to show.
                    isShowingAd = false
                    Log.d(
                        "PacketApplication",
                        "onAdFailedToShowFullScreenContent: " + adError.message
                    )
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    // Called when fullscreen content is shown.
                    appOpenAd = null
                    Log.d("PacketApplication", "onAdShowedFullScreenContent: ")
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    Log.d("PacketApplication", "onAdClicked: ")
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    Log.d("PacketApplication", "onAdImpression: ")
                }
            })
            // Marked as showing before show(), so an activity start during the transition returns
            // early instead of starting a second show.
            isShowingAd = true
            appOpenAd?.show(activity)
        }
    }


    /**
     * Receives the SDK initialization result, logs the call and does not inspect the status.
     */
    private fun onMobileAdsInitialized(initializationStatus: InitializationStatus) {
        Log.d("PacketApplication", "onCreate: OnInitializedCompleted ")
    }

    /**
     * WorkManager treats com.mivotro.packet:bg as its default process.
     */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder()
        .setDefaultProcessName("com.mivotro.packet:bg")
        .build()

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // This publishes the instance before onCreate runs, so code reached during early startup
        // can use the companion reference.
        application = this

    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        Log.d("PacketApplication", activity.localClassName + "Created")
    }

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {
        // A pause of any activity updates this timestamp, not only a pause of PacketActivity.
        lastPausedTime = System.currentTimeMillis()
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityStarted(activity: Activity) {
        // For a pause at 10,000 ms and a start at 17,000 ms, the gap is 7,000 ms, which exceeds
        // the 5,000 ms threshold, so the show path runs.
        val sincePaused: Long = System.currentTimeMillis() - lastPausedTime
        // Only PacketActivity, matched by its class name relative to the package, takes part in
        // the ad flow.
        when (activity.localClassName) {
            "ui.packetUI.PacketActivity" -> {
                if (sincePaused > TimeUnit.SECONDS.toMillis(5)) {
                    appOpenAdManager.showAdIfAvailable(activity)
                } else {
                    Log.d("PacketApplication", "Under 120 second does not allowed show app open ads")
                }
            }
        }

    }

    override fun onActivityStopped(activity: Activity) {
        when (activity.localClassName) {
            "ui.packetUI.PacketActivity" -> {
                // Loading when the activity goes to the background prepares an ad for its next
                // start; loadAd returns early if a load is running or a fresh ad is held.
                appOpenAdManager.loadAd(activity)
            }
        }
    }


    /**
     * Called on the process-wide ON_START event; the handler has no body.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
    }

    override fun onCreate() {
        super.onCreate()
        //AdMob Initialize
        appOpenAdManager = AppOpenAdManager()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            // From Android P onward, WebView cannot share one data directory between processes, so
            // each process other than the main one gets its own suffix.
            if (packageName != processName) WebView.setDataDirectorySuffix(processName)
        }

        // Initialize the Google Mobile Ads SDK.


        MobileAds.initialize(this) { onMobileAdsInitialized(it) }
        registerActivityLifecycleCallbacks(this)

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        val pref = PreferenceManager.getDefaultSharedPreferences(this)
        // The flag is true whenever the stored version is not 8, including a fresh install where
        // the default 0 is read. Writing 8 afterwards means later launches see false.
        MigrationUtils.needsMigration = pref.getInt("pref_last_version", 0) != 8
        if (MigrationUtils.needsMigration) {
            pref.edit().putInt("pref_last_version", 8).apply()
        }
        MMKV.initialize(this)
    }
}
