/*
 * Runs the main screen of a VPN client: a connect toggle, a server picker, a countdown that limits
 * connection time, native and interstitial ads, and Play in-app updates. A tap flows from
 * onConnectClick through the ad path (checkAdAndShowBanner) or onConnectTap into startVpnFlow,
 * which may detour through the system VPN consent launcher before connectIfServerSelected starts
 * the tunnel for the server guid stored in the "MAIN" store. LiveData from CustomMainViewModel
 * drives the rest: vpnRunning updates the UI, starts the countdown and checks for updates,
 * countdown redraws the timer, and timerFinished stops the VPN and resets the screen. State shared
 * between paths lives in the activity fields (isVpnConnected, networkConnected, timerValue,
 * adDismissed), and onCreate builds the helper managers before the observers and lifecycle
 * callbacks that use them.
 */
package com.mivotro.packet.ui.packetUI

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.VpnService
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import coil.load
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.ump.FormError
import com.mivotro.packet.R
import com.mivotro.packet.ui.custom.inAppUpdate.InAppUpdateFragment
import com.mivotro.packet.ui.packetUI.setting.PacketSettingsActivity
import com.mivotro.packet.util.ConsentManager
import com.mivotro.packet.util.MigrationUtils
import com.mivotro.packet.viewmodel.CustomMainViewModel
import com.tbruyelle.rxpermissions3.RxPermissions
import com.tencent.mmkv.MMKV
import app.core.AppCacheHolder
import app.core.ServiceManager
import app.databinding.ActivityPacketBinding
import app.databinding.AdCardBinding
import app.extensions.configureDialog
import app.extensions.showSnackbar
import servers.ServersFragment as ServerFragment
import app.vpn.VpnLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.text.DecimalFormat
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The server picker and update dialogs are built with this activity as their listener, so their
 * results come back through onServerSelected, onDismissed, onAllowedChecked, onAdStatus and
 * onUpdateStatus.
 */
class PacketActivity : PacketUiBaseActivity(), ServerFragment.ServerSelectionListener,
    InAppUpdateFragment.InAppUpdateListener {
    private var timerDuration: Int = 30 * 60  // 30*60 = 30 Minute = 1800 Second
    /**
     * readIntentExtras replaces this when the launching intent carries "channel_link";
     * openChannelLink refuses to open it while empty.
     */
    private var channelLink = "https://t.me/example_channel"
    private val mainViewModel: CustomMainViewModel by viewModels()
    /**
     * Multi-process mode lets other processes of the app read and write the same store; "SETTING"
     * is read here only for "pref_mode".
     */
    private val settingMmkv by lazy { MMKV.mmkvWithID("SETTING", MMKV.MULTI_PROCESS_MODE) }
    /**
     * Holds "SELECTED_SERVER", written by selectServer and read by connectIfServerSelected.
     */
    private val mainMmkv by lazy { MMKV.mmkvWithID("MAIN", MMKV.MULTI_PROCESS_MODE) }
    /**
     * Set by onAdStatus; when true, the ad path shows the ad card dialog while it waits to show
     * the interstitial.
     */
    private var isUserAllowed = true
    /**
     * Set by the update dialog through onUpdateStatus; when true, connecting skips ads, and
     * checkAppForUpdate shows the update dialog once the tunnel runs. PacketAppUpdateManager keeps
     * its own flag of the same name.
     */
    private var isUpdateAvailable = false
    /**
     * Mirrors the view model's connectionState; the connect and server-picker buttons only act
     * while it is true.
     */
    private var networkConnected = true
    /**
     * Cleared in onStart and set by the interstitial callbacks; onStop uses it to tell whether the
     * ad card dialog is still waiting for an ad.
     */
    private var adDismissed = false
    /**
     * Mirrors vpnRunning; gates the Play Store and channel buttons and decides whether stale
     * server data is cleared.
     */
    private var isVpnConnected = false

    private lateinit var loadingDialog: Dialog
    private lateinit var nativeAdManager: NativeAdManager
    private lateinit var interstitialAdManager: InterstitialAdManager
    private lateinit var packetAppUpdateManager: PacketAppUpdateManager
    /**
     * Wait between starting the VPN and showing the interstitial, 6000 ms unless onAdStatus
     * supplies another value.
     */
    private var delayMillis: Long = 6 * 1000
    /**
     * Last countdown value seen, so applyTimerToModel can resume from it after a reconnect.
     */
    private var timerValue: Int = 0
    private val logTag = "PacketActivity"

    /**
     * Set in onCreate and nulled in onDestroy; every use dereferences it with !!, so those uses
     * have to run between the two.
     */
    private var binding: ActivityPacketBinding? = null
    private var allowedInitializedMobileAds = false
    private lateinit var googleMobileAdsConsentManager: ConsentManager

    /**
     * The Activity Result API requires registration before the activity starts, which is why this
     * is a field initializer; it receives the result of the consent screen that VpnService.prepare
     * asks for.
     */
    private val vpnPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onVpnPermissionResult(result)
        }

    /**
     * initMobileAds can be reached both from initConsentManager and from onConsentResult; this
     * flag keeps MobileAds.initialize to at most one call.
     */
    private val adInitStarted = AtomicBoolean(false)

    private fun initMobileAds() {
        // getAndSet returns the old value, so only the first caller sees false and initializes;
        // each later caller sees true and does nothing.
        if (!adInitStarted.getAndSet(true)) MobileAds.initialize(this) { status ->
            onMobileAdsInitialized(status)
        }
    }

    /**
     * The flag set here is only read by the log line in onResume.
     */
    private fun onMobileAdsInitialized(status: InitializationStatus) {
        allowedInitializedMobileAds = true
    }

    private fun observeTimer() {
        // Tied to the activity lifecycle; each tick redraws the timer and stores the value so a
        // later reconnect can resume the countdown from it.
        mainViewModel.countdown.observe(this) { seconds ->
            Log.e(logTag, "Timer running: $seconds")
            updateTimerText(seconds)
            timerValue = seconds
        }
    }

    private fun observeTimerFinished() {
        mainViewModel.timerFinished.observe(this) { finished ->
            if (finished) {
                Log.e(logTag, "Timer Finished: $finished")
                // Finishing the countdown cancels its job, stops the tunnel, empties the server
                // cache and puts the default captions back.
                mainViewModel.timerJob?.cancel()
                clearVpnData()
                showDefaultUi()
            }
        }
    }

    private fun migrateLegacy() {
        // Migration runs off the main thread; a null result reports nothing, true tells the view
        // model and false shows a snackbar, both after switching back to Main for the UI work.
        lifecycleScope.launch(Dispatchers.IO) {
            val result = MigrationUtils.migrate(this@PacketActivity)
            result?.let {
                launch(Dispatchers.Main) {
                    if (result) mainViewModel.migrateDone()
                    else {
                        showSnackbar(
                            this@PacketActivity, getString(R.string.migration_fail)
                        )
                    }
                }
            }
        }
    }

    private fun openPlayStoreOrVpnMessage() {
        // The store page opens only while the tunnel is up; otherwise the switch is unchecked and
        // a snackbar asks the user to turn the VPN on.
        if (isVpnConnected) {
            val intent = Intent(
                Intent.ACTION_VIEW,
                "https://play.google.com/store/apps/details?id=com.mivotro.packet".toUri()
            )
            startActivity(intent)
        } else {
            binding!!.switchVpn.uncheck()
            showSnackbar(
                binding!!.root, getString(R.string.turn_on_vpn), false
            ) {}
        }
    }

    private fun openSettings() {
        val intent = Intent(
            this@PacketActivity, PacketSettingsActivity::class.java
        )
        startActivity(intent)
    }

    private fun openChannelLink() {
        // Same gate as the store button, with the added rule that an empty link is handled like a
        // disconnected tunnel.
        if (isVpnConnected && channelLink.isNotEmpty()) {
            val intent: Intent = Intent(
                Intent.ACTION_VIEW, channelLink.toUri()
            )
            startActivity(intent)
        } else {
            binding!!.switchVpn.uncheck()
            showSnackbar(
                binding!!.root, getString(R.string.turn_on_vpn), false
            ) {}
        }
    }

    private fun onVpnPermissionResult(result: ActivityResult) {
        // Any other result code, such as the user declining consent, leaves the tunnel off without
        // a message.
        if (result.resultCode == Activity.RESULT_OK) connectIfServerSelected()
    }

    private fun updateVpnStatusUi(connected: Boolean) {
        val binding = binding!!
        // Both branches uncheck the switch; they differ in the progress range handed to switchVpn
        // and in the timer colour, primary when connected and accent when not.
        val textColor = when {
            connected -> {
                binding.switchVpn.setProgress(effectiveValue = 0, maxValue = 33)
                binding.switchVpn.uncheck()
                R.color.primary
            }

            else -> {
                binding.switchVpn.setProgress(effectiveValue = 40, maxValue = 90)
                binding.switchVpn.uncheck()
                R.color.accent
            }
        }
        binding.timerText.setTextColor(ContextCompat.getColor(this, textColor))
    }

    private fun updateCountryFlag(symbol: String?) {
        val binding = binding!!
        // A null or empty symbol leaves the views as they are. Because let is inline, "else ->
        // return" leaves the whole function, so "CA" sets the Canada name and flag while an
        // unlisted code such as "XX" keeps whatever was shown before.
        symbol?.takeIf { it.isNotEmpty() }?.let {
            val (countryName, countryFlag) = when (it) {
                "CA" -> R.string.country_ca to R.drawable.flag_ca
                "CH" -> R.string.country_ch to R.drawable.flag_ch
                "DE" -> R.string.country_de to R.drawable.flag_de
                "DN" -> R.string.country_dn to R.drawable.flag_dn
                "EM" -> R.string.country_em to R.drawable.flag_em
                "FL" -> R.string.country_fl to R.drawable.flag_fl
                "FR" -> R.string.country_fr to R.drawable.flag_fr
                "IR" -> R.string.country_ir to R.drawable.flag_ir
                "IT" -> R.string.country_it to R.drawable.flag_it
                "JP" -> R.string.country_jp to R.drawable.flag_jp
                "NL" -> R.string.country_nl to R.drawable.flag_nl
                "RU" -> R.string.country_ru to R.drawable.flag_ru
                "SG" -> R.string.country_sg to R.drawable.flag_sg
                "SP" -> R.string.country_sp to R.drawable.flag_sp
                "SW" -> R.string.country_sw to R.drawable.flag_sw
                "TR" -> R.string.country_tr to R.drawable.flag_tr
                "UK" -> R.string.country_uk to R.drawable.flag_uk
                "US" -> R.string.country_us to R.drawable.flag_us
                "KRO" -> R.string.country_kro to R.drawable.flag_kro
                "GLOBAL" -> R.string.country_global to R.drawable.flag_global
                else -> return
            }
            binding.countryName.text = getString(countryName)
            binding.countryFlag.setImageResource(countryFlag)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateTimerText(seconds: Int) {
        // "00" pads each part to two digits, so 5 prints as 05.
        val formatTime = DecimalFormat("00")
        // The value is in whole seconds: 3725 gives 01:02:05. Hours wrap
        // at 24, so 90000 seconds shows as 01:00:00.
        val h = seconds / 3600 % 24
        val m = seconds / 60 % 60
        val s = seconds % 60
        binding!!.timerText.text =
            formatTime.format(h) + ":" + formatTime.format(m) + ":" + formatTime.format(s)
    }

    private fun initConsentManager() {
        // Consent is requested asynchronously; canRequestAds is checked right away and again in
        // onConsentResult, and adInitStarted keeps the two checks from initializing twice.
        googleMobileAdsConsentManager = ConsentManager.getInstance(this)
        googleMobileAdsConsentManager.requestConsent(this@PacketActivity) { error -> onConsentResult(error) }
        if (googleMobileAdsConsentManager.canRequestAds) initMobileAds()
    }

    private fun onConsentResult(error: FormError?) {
        // A consent form error is only logged; ads still initialize when the consent manager
        // reports that requests are allowed.
        error?.let { formError ->
            Log.e(logTag, "GoogleMobileAdsConsentManager => ${formError.errorCode}: ${formError.message}")
        }
        if (googleMobileAdsConsentManager.canRequestAds) initMobileAds()
    }

    private fun observeNetworkStatus() {
        // The coroutine only registers a LiveData observer, which then delivers values on the main
        // thread for as long as the activity lives.
        lifecycleScope.launch {
            mainViewModel.connectionState.observe(this@PacketActivity) { connected ->
                networkConnected = connected
                Log.e(logTag, "NetworkConnectionStatus: $connected")
            }
        }
    }

    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU) on; the result is
        // not used.
        if (SDK_INT >= TIRAMISU) {
            RxPermissions(this).request(Manifest.permission.POST_NOTIFICATIONS).subscribe { }
        }
    }

    override fun onAllowedChecked(isAllowed: Boolean) {
        Log.e(logTag, "IsAllowedService : $isAllowed")
        // A false answer stops the tunnel and closes the screen.
        if (!isAllowed) {
            ServiceManager.stopVpn(this)
            finish()
        }
    }

    override fun onAdStatus(userAllowed: Boolean, delay: Long) {
        // Both values are read later by checkAdAndShowBanner.
        isUserAllowed = userAllowed
        delayMillis = delay
    }

    override fun onUpdateStatus(updateStatus: Boolean) {
        isUpdateAvailable = updateStatus
        Log.e(logTag, "UpdateStatus in PacketActivity: $updateStatus")
    }

    override fun onDismissed(defaultSymbol: String) {
        Log.e(logTag, "defaultSymbol is: $defaultSymbol")
        updateCountryFlag(defaultSymbol)
    }

    /**
     * The guid is what gets persisted; the symbol only picks the flag and country name.
     */
    override fun onServerSelected(symbol: String, guid: String) {
        Log.e(logTag, "symbol is: $symbol & guid is: $guid")
        selectServer(guid, symbol)
    }

    private fun selectServer(guid: String, symbol: String) {
        updateCountryFlag(symbol)
        // Stored under the key that connectIfServerSelected reads when the tunnel is about to
        // start.
        mainMmkv?.encode("SELECTED_SERVER", guid)
    }

    private fun observeVpnStatus() {
        mainViewModel.vpnRunning.observe(this@PacketActivity) { isRunning ->
            isVpnConnected = isRunning
            // When running: update the UI, start or resume the countdown, possibly show the update
            // dialog, and ask Play for an update. When stopped, only the countdown job is
            // cancelled; timerValue keeps its value, so the next connect resumes from it.
            if (isRunning) {
                updateVpnStatusUi(isRunning)
                applyTimerToModel()
                checkAppForUpdate()
                packetAppUpdateManager.checkForUpdate()
            } else {
                updateVpnStatusUi(isRunning)
                mainViewModel.timerJob?.cancel()
            }
        }
        mainViewModel.registerServiceReceiver()
    }

    private fun onConnectClick() {
        // Offline taps only show a snackbar. Online, an empty server cache or a running tunnel
        // goes through onConnectTap with no ads, which opens the picker or stops the tunnel; every
        // other case takes the ad path, which also starts the VPN.
        if (networkConnected) {
            if (needsServerList() || isVpnConnected) onConnectTap()
            else checkAdAndShowBanner()
        } else showSnackbar(
            binding!!.root,
            getString(R.string.check_your_internet_connection),
            false
        ) {}
    }

    private fun showUpdateFragment() {
        // The tag lookup keeps repeated calls from stacking a second update dialog.
        if (supportFragmentManager.findFragmentByTag("fragment_in_app_update") == null) {
            val fragment = InAppUpdateFragment(this@PacketActivity)
            fragment.show(supportFragmentManager, "fragment_in_app_update")
        } else {
            Log.e(logTag, "Fragment InAppUpdate is Added")
        }
    }

    private fun showServerFragment() {
        if (supportFragmentManager.findFragmentByTag("fragment_server") == null) {
            val fragment = ServerFragment(this@PacketActivity)
            fragment.show(supportFragmentManager, "fragment_server")
        } else Log.e(logTag, "Fragment is Added")
    }

    private fun onServerSelectClick() {
        if (networkConnected) {
            // Opening the picker first stops any running tunnel and empties the server cache, so a
            // pick always leads to a fresh connect.
            clearVpnData()
            showServerFragment()
        } else {
            showSnackbar(
                binding!!.root,
                getString(R.string.check_your_internet_connection),
                false
            ) {}
        }
    }

    private fun startVpnFlow() {
        // Works as a toggle: a running tunnel is stopped. Otherwise, in "VPN" mode (the default
        // when pref_mode is unset), prepare returns an Intent while consent is still needed; the
        // launcher shows it and the return leaves connecting to onVpnPermissionResult. A null
        // intent, or any other mode, connects at once.
        if (mainViewModel.vpnRunning.value == true) ServiceManager.stopVpn(this)
        else {
            when (settingMmkv?.decodeString("pref_mode") ?: "VPN") {
                "VPN" -> VpnService.prepare(this)?.let { prepareIntent ->
                    vpnPermissionLauncher.launch(prepareIntent)
                    return
                }
            }
            connectIfServerSelected()
        }
    }

    private fun checkAppForUpdate() {
        if (isUpdateAvailable) {
            lifecycleScope.launch {
                // Waits one second after the tunnel comes up before showing the update dialog.
                delay(1000)
                showUpdateFragment()
            }
        }
    }

    private fun showAdDialogBanner() {
        // The card dialog cannot be cancelled by the user; it stays up until an interstitial
        // callback or onStop dismisses it.
        val adBinding = AdCardBinding.inflate(layoutInflater)
        configureDialog(loadingDialog)
        loadingDialog.setCancelable(false)
        loadingDialog.setContentView(adBinding.root)
        loadingDialog.show()
        loadingDialog.setOnDismissListener { dialog ->
            onAdDialogDismissed(dialog)
        }
    }

    private fun checkAdAndShowBanner() {
        lifecycleScope.launch {
            // Cases are tried in order: with no loaded interstitial or a pending update, only the
            // VPN starts. Otherwise the VPN starts, the card dialog shows if isUserAllowed, and
            // after delayMillis (6000 ms by default) the interstitial is shown.
            when {
                interstitialAdManager.loadedAd() == null || isUpdateAvailable -> startVpnFlow()

                isUserAllowed -> {
                    startVpnFlow()
                    showAdDialogBanner()
                    delay(delayMillis)
                    interstitialAdManager.showInterstitialAd()
                }

                else -> {
                    startVpnFlow()
                    delay(delayMillis)
                    interstitialAdManager.showInterstitialAd()
                }
            }
        }
    }

    private fun onAdDialogDismissed(dialog: DialogInterface) {
        Log.e(logTag, "Ad Dialog Banner Dismissed")
    }

    private fun needsServerList(): Boolean {
        // True only while the tunnel is off and no server guid is cached, which sends taps to the
        // server picker instead of connecting.
        return !isVpnConnected && AppCacheHolder.getServerGuids().isEmpty()
    }

    private fun onConnectTap() {
        if (needsServerList()) onServerSelectClick() else startVpnFlow()
    }

    private fun connectIfServerSelected() {
        // Starts the tunnel only when a non-empty guid is stored; with no stored server, nothing
        // happens.
        mainMmkv?.decodeString("SELECTED_SERVER")?.let { guid -> if (guid.isNotEmpty()) VpnLauncher.startVpn(this) }
    }

    private fun applyTimerToModel() {
        // A stored value above 1 resumes the countdown: a tunnel stopped at 725 seconds restarts
        // at 725. At 0 or 1 the full timerDuration is used, 1800 seconds unless the intent gave
        // another.
        mainViewModel.startAllowConnectionTimer(
            if (timerValue > 1) timerValue else timerDuration
        )
    }

    private fun setupViews() {
        binding!!.run {
            // The cover image is loaded through Coil's load extension.
            bgCoverImage.load(R.drawable.bg_cover)
            settingsButton.setOnClickListener { openSettings() }
            channelButton.setOnClickListener { openChannelLink() }
            vpnButton.setOnClickListener { openPlayStoreOrVpnMessage() }
            refreshButton.setOnClickListener { onConnectClick() }
            serverButton.setOnClickListener { onServerSelectClick() }
        }
    }

    private fun showDefaultUi() {
        binding!!.run {
            timerText.text = getString(R.string.default_caption)
            countryName.text = getString(R.string.default_country)
            countryFlag.setImageResource(R.drawable.flag_default)
        }
    }

    private fun clearStaleData() {
        // The server cache is emptied only while isVpnConnected is false, so a cache in use by a
        // running tunnel is kept.
        if (!isVpnConnected) {
            AppCacheHolder.clearServers()
            mainViewModel.serverList.clear()
            AppCacheHolder.close()
        }
    }

    private fun clearVpnData() {
        // Unlike clearStaleData, this always stops the tunnel and clears the cache, whatever the
        // connection state.
        ServiceManager.stopVpn(this)
        AppCacheHolder.clearServers()
        mainViewModel.serverList.clear()
        AppCacheHolder.close()
    }

    private fun copyAssets() {
        // Copies only "geosite.dat" and "geoip.dat" from the APK assets, and only those not
        // already present, so later launches do not overwrite them; any failure is only logged.
        val targetDir = ServiceManager.assetDirectory(this@PacketActivity)
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val targetFiles = arrayOf("geosite.dat", "geoip.dat")
                // assets.list("") lists the root of the assets folder, so only those two names at
                // the top level are matched.
                assets.list("")?.filter { it in targetFiles }
                    ?.filterNot { File(targetDir, it).exists() }?.forEach { name ->
                        val targetFile = File(targetDir, name)
                        assets.open(name).use { input ->
                            targetFile.outputStream()
                                .use { output -> input.copyTo(output) }
                        }
                        Log.i(
                            "com.mivotro.packet", "Copied from apk assets folder to ${targetFile.absolutePath}"
                        )
                    }
            } catch (e: Exception) {
                Log.e("com.mivotro.packet", "asset copy failed", e)
            }
        }
    }

    private fun readIntentExtras() {
        // Without the extra, the default link stays.
        channelLink = intent?.getStringExtra("channel_link") ?: channelLink
        // A missing "timer_key" extra falls back to 1800 seconds.
        timerDuration = intent?.getIntExtra("timer_key", (30 * 60))!!
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Back asks for confirmation through a snackbar, and only a confirmed answer runs the
        // default back handling.
        showSnackbar(binding!!.root, "Do you want to exit", true) { confirmed ->
            if (confirmed) super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before anything touches views. PacketAppUpdateManager is built
        // before observeVpnStatus, whose observer calls it, and while the activity is still being
        // created, since it registers a result launcher. readIntentExtras runs before
        // observeTimer, so any countdown starts from the intent's duration.
        binding = ActivityPacketBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        Log.e(logTag, "onCreate")
        loadingDialog = Dialog(this)
        observeNetworkStatus()
        packetAppUpdateManager = PacketAppUpdateManager()
        initConsentManager()
        nativeAdManager = NativeAdManager()
        interstitialAdManager = InterstitialAdManager()
        requestNotificationPermission()
        observeVpnStatus()
        copyAssets()
        migrateLegacy()
        clearStaleData()
        readIntentExtras()
        observeTimer()
        observeTimerFinished()
        setupViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e(logTag, "OnDestroy")
        binding = null
        // Releases the native ad and stops the countdown before the tunnel is shut down below.
        nativeAdManager.getNativeAd()?.destroy()
        mainViewModel.timerJob?.cancel()
        // Destroying the activity ends the tunnel and removes the task from recents; a
        // configuration change only rebuilds the screen.
        if (!isChangingConfigurations) {
            ServiceManager.stopVpn(this@PacketActivity)
            finishAndRemoveTask()
        }
    }

    override fun onPause() {
        super.onPause()
        Log.e(logTag, "onPause")
    }

    override fun onResume() {
        super.onResume()
        // Each resume brings back an immediate update that is already in progress.
        packetAppUpdateManager.checkPendingUpdate()
        Log.e(logTag, "onResume")
        Log.v(logTag, " allowedInitializedMobileAds: $allowedInitializedMobileAds")
    }

    override fun onStart() {
        super.onStart()
        // Each start clears adDismissed, requests an interstitial (ignored if one is loaded or
        // loading) and builds a new native ad loader.
        adDismissed = false
        interstitialAdManager.loadInterstitialAd()
        nativeAdManager.createAdLoader()
        Log.e(logTag, "onStart")
    }

    override fun onStop() {
        super.onStop()
        // If the screen stops while the card dialog is still up and no interstitial callback has
        // fired, the dialog is closed and the tunnel is stopped.
        if (!adDismissed && loadingDialog.isShowing) {
            loadingDialog.dismiss()
            ServiceManager.stopVpn(this@PacketActivity)
            Log.e(logTag, "onStop When Dialog is Showing...")
        }
        // The native ad is released on every stop; onStart loads a new one.
        nativeAdManager.getNativeAd()?.destroy()
        nativeAdManager.setNativeAd(null)
    }

    companion object {
        /** Makes the Play in-app update manager; a test may hand in the library's FakeAppUpdateManager. */
        var appUpdateManagerFactory: (Context) -> AppUpdateManager = AppUpdateManagerFactory::create
    }

    private inner class PacketAppUpdateManager {
        /**
         * The factory is read once, when onCreate builds this instance.
         */
        private val appUpdateManager = appUpdateManagerFactory(this@PacketActivity)

        /**
         * Fixed to IMMEDIATE, so checkPendingUpdate always goes on to query Play and
         * checkForUpdate takes the IMMEDIATE branch.
         */
        private val updateType = AppUpdateType.IMMEDIATE
        private var isUpdateAllowed = false
        private var isUpdateAvailable = false
        /**
         * Registered in the constructor, which is why this object must be built before the
         * activity starts; a non-OK result is only logged.
         */
        private val updateLauncher =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
                if (result.resultCode != Activity.RESULT_OK) {
                    Log.d(logTag, "ActivityResultLauncher: Result Error ")
                }
            }


        fun checkPendingUpdate() {
            if (updateType == AppUpdateType.IMMEDIATE) {
                appUpdateManager.appUpdateInfo.addOnSuccessListener {
                    // This availability means an immediate update was started before; starting the
                    // flow again brings its screen back.
                    if (it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        try {
                            appUpdateManager.startUpdateFlowForResult(
                                it, updateLauncher, AppUpdateOptions.newBuilder(updateType).build()
                            )
                        } catch (e: Exception) {
                            Log.d(logTag, "checkUpdate: Update Error")
                        }
                    }
                }
            }
        }

        fun checkForUpdate() {
            appUpdateManager.appUpdateInfo.addOnSuccessListener {
                // The flow starts only when an update is available and the IMMEDIATE type is
                // allowed for it.
                isUpdateAvailable = it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                isUpdateAllowed = when (updateType) {
                    AppUpdateType.IMMEDIATE -> it.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                    AppUpdateType.FLEXIBLE -> it.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                    else -> false
                }
                if (isUpdateAvailable && isUpdateAllowed) {
                    try {
                        appUpdateManager.startUpdateFlowForResult(
                            it, updateLauncher, AppUpdateOptions.newBuilder(updateType).build()
                        )
                        // Leaves the success listener once the flow has started, so only the
                        // no-update branch logs.
                        return@addOnSuccessListener
                    } catch (e: Exception) {
                        Log.d(logTag, "checkUpdate: Update Error")
                    }
                } else Log.d(logTag, "checkAppUpdate: No Update available")
            }
        }
    }

    private inner class NativeAdManager {
        /**
         * Keeps the last loaded ad so onStop and onDestroy can destroy it.
         */
        private var nativeAd: NativeAd? = null
        private lateinit var adLoader: AdLoader
        fun setNativeAd(nativeAd: NativeAd?) {
            this.nativeAd = nativeAd
        }

        fun getNativeAd(): NativeAd? = this.nativeAd
        fun createAdLoader() {
            // Loading Admob Native ad
            adLoader =
                AdLoader.Builder(
                    this@PacketActivity, "YOUR_NATIVE_AD_UNIT_ID"
                ).forNativeAd { nativeAd ->
                    this.nativeAd = nativeAd
                    val colorDrawable = ColorDrawable(Color.WHITE)
                    val styles = NativeTemplateStyle.Builder().c(
                        ContextCompat.getColor(
                            this@PacketActivity, R.color.native_ad_color
                        )
                    ).b(colorDrawable).build()
                    // The template view is looked up in the activity layout each time an ad
                    // arrives, then made visible, styled and bound to the ad.
                    val myTemplate = this@PacketActivity.findViewById<TemplateView>(R.id.my_template)
                    myTemplate.visibility = View.VISIBLE
                    myTemplate.setStyles(styles)
                    myTemplate.setNativeAd(this.nativeAd)
                }.withAdListener(nativeAdListener).build()
            // Each onStart builds a new loader and requests an ad straight away.
            loadNativeAd()
        }

        fun loadNativeAd() {
            adLoader.loadAd(AdRequest.Builder().build())
        }

        /**
         * Each override only calls the base class, so load failures and clicks have no effect
         * here.
         */
        private val nativeAdListener = object : AdListener() {
            override fun onAdClicked() {
                super.onAdClicked()
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
            }

            override fun onAdImpression() {
                super.onAdImpression()
            }
        }
    }

    private inner class InterstitialAdManager {
        private var interstitialAd: InterstitialAd? = null
        /**
         * Blocks a second load while one is in flight; InterstitialLoadCallback clears it on
         * success and on failure.
         */
        private var isLoading: Boolean = false
        fun setLoading(isLoading: Boolean) {
            this.isLoading = isLoading
        }

        fun loadedAd(): InterstitialAd? {
            return interstitialAd
        }

        fun loadInterstitialAd() {
            // At most one interstitial is loading or held at a time.
            if (isLoading || interstitialAd != null) {
                Log.d(logTag, "loadInterstitialAd: InterstitialAd is already Loaded")
                return
            }
            isLoading = true
            val adRequest = AdRequest.Builder().build()
            // The callback gets this manager so it can store the result and reset isLoading.
            InterstitialAd.load(
                this@PacketActivity,
                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                adRequest,
                InterstitialLoadCallback(this@PacketActivity, this)
            )
        }

        fun setInterstitialAd(interstitialAd: InterstitialAd?) {
            this.interstitialAd = interstitialAd
        }

        fun showInterstitialAd() {
            if (interstitialAd != null) {
                // The callback is attached before show so the dismiss and failure events reach it.
                interstitialAd!!.fullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        override fun onAdClicked() {}

                        /** Called when fullscreen content is dismissed.  */
                        override fun onAdDismissedFullScreenContent() {
                            // Clearing the ad lets the next onStart load a new one; the flag and
                            // dismiss close the card dialog and stop onStop from shutting the
                            // tunnel down.
                            interstitialAd = null
                            adDismissed = true
                            loadingDialog.dismiss()
                        }

                        /** Called when fullscreen content failed to show.  */
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            // A failure to show also closes the card dialog and marks the ad as
                            // handled, so onStop will not stop the tunnel.
                            adDismissed = true
                            loadingDialog.dismiss()
                            Log.d(
                                logTag,
                                "onAdFailedToShowFullScreenContent: " + adError.message
                            )
                        }

                        override fun onAdImpression() {}

                        /** Called when fullscreen content is shown.  */
                        override fun onAdShowedFullScreenContent() {
                            // The card dialog closes as soon as the ad appears, and the reference
                            // is cleared so the ad is not shown twice.
                            interstitialAd = null
                            adDismissed = true
                            loadingDialog.dismiss()
                            Log.d(
                                logTag,
                                "showInterstitialAd: InterstitialAd showed successfully"
                            )
                        }
                    }
                interstitialAd?.show(this@PacketActivity)
            } else {
                Log.d(logTag, "showInterstitialAd: InterstitialAd is null")
            }
        }
    }

    /**
     * Writes the load result back to the manager and resets its loading flag on both outcomes, so
     * a later loadInterstitialAd can try again.
     */
    private inner class InterstitialLoadCallback(
        private val activity: PacketActivity, private val manager: InterstitialAdManager
    ) : InterstitialAdLoadCallback() {
        /**
         * Called when an ad fails to load.
         *
         * @param loadAdError The error returned.
         */
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            Log.d(logTag, "onAdFailedToLoad: " + loadAdError.message)
            // A failed load leaves no ad, so checkAdAndShowBanner will only start the VPN.
            manager.setInterstitialAd(null)
            manager.setLoading(false)
        }

        /**
         * Called when an interstitial ad loads successfully.
         *
         * @param interstitialAd The loaded ad.
         */
        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            Log.d(logTag, "onAdLoaded: " + interstitialAd.responseInfo)
            manager.setInterstitialAd(interstitialAd)
            manager.setLoading(false)
        }
    }
}
