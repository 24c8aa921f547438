/*
 * Drives PacketActivity through its jobs: connect and countdown, disconnect, server sheet, offline
 * snackbars, link buttons, settings, back confirm, ads, update sheet and first-start work. launch
 * fakes the network, starts the activity with timer and channel extras, and waits until the view
 * model reports that network and migration is done. Tests pick a server with selectServer and,
 * since Robolectric only records service starts, run the started V2RayVpnService themselves.
 * tearDown restores the update-manager factory a test may replace.
 */
package com.mivotro.packet.ui.packetUI

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.core.AppCacheHolder
import app.core.ServiceManager
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.mivotro.packet.R
import com.mivotro.packet.setNetwork
import com.mivotro.packet.idleUntil
import com.mivotro.packet.nextStartedActivity
import com.mivotro.packet.service.V2RayVpnService
import com.mivotro.packet.startConfigServer
import com.mivotro.packet.ui.packetUI.setting.PacketSettingsActivity
import com.mivotro.packet.util.ConfigImporter
import com.mivotro.packet.util.MigrationUtils
import com.mivotro.packet.viewmodel.CustomMainViewModel
import com.tencent.mmkv.MMKV
import engine.ProxyEngine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowVpnService
import java.io.File
import java.time.Duration

/**
 * The main screen's jobs. One sandbox for all: CountingMobileAds counts who initializes the ads SDK, and the
 * application, instrumented, reads System.currentTimeMillis() from the looper's clock.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CountingMobileAds::class], instrumentedPackages = ["com.mivotro.packet.PacketApplication"])
class PacketActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var controller: ActivityController<PacketActivity>
    /**
     * Read through the controller each time, so after recreate it is the new instance.
     */
    private val activity get() = controller.get()
    /**
     * ViewModelProvider returns the CustomMainViewModel already held by the activity's store, not
     * a new one.
     */
    private val vm get() = ViewModelProvider(activity)[CustomMainViewModel::class.java]

    @Before
    fun setUp() {
        ProxyEngine.stop()
        AppCacheHolder.close()
        // The system has granted the VPN already unless a test says otherwise.
        ShadowVpnService.setPrepareResult(null)
    }

    @After
    fun tearDown() {
        // The factory lives on PacketActivity's companion and the sandbox is shared, so a fake
        // would otherwise remain for later tests.
        PacketActivity.appUpdateManagerFactory = AppUpdateManagerFactory::create
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the main screen as the launcher does, and waits for its network state and the start-up migration. */
    private fun launch(timer: Int = 1800, up: Boolean = true, channel: String? = "https://t.me/example_channel"): PacketActivity {
        setNetwork(app, up)
        val intent = Intent(app, PacketActivity::class.java).putExtra("timer_key", timer)
            .putExtra("channel_link", channel)
        controller = Robolectric.buildActivity(PacketActivity::class.java, intent).setup()
        // Runs the looper until connectionState equals the requested network and no migration is
        // pending. Starts made during launch are then cleared, so tests see only their own.
        idleUntil { vm.connectionState.value == up && !MigrationUtils.needsMigration }
        shadowOf(activity).clearNextStartedActivities()
        return activity
    }

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        // Drains the main looper so work posted by the click has run before the test checks.
        idle()
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id)?.text?.toString()

    private fun timerColor() = activity.findViewById<TextView>(R.id.timerText).currentTextColor

    private fun color(id: Int) = ContextCompat.getColor(app, id)

    private fun snackbar() = text(com.google.android.material.R.id.snackbar_text)

    /** Stores a server and picks it, as the server sheet does. */
    private fun selectServer() {
        ConfigImporter.importBatch("vless://b831381d-6324-4d53-ad4f-8cda48b30811@127.0.0.1:443?type=tcp#de", "", true)
        // Calls the screen's selection callback directly with the first stored guid instead of
        // using the sheet.
        activity.onServerSelected("DE", AppCacheHolder.getServerGuids()[0])
    }

    /** Does the host's part: runs the proxy service that the screen started. */
    private fun runStartedService() {
        val started = shadowOf(app).nextStartedService
        // The recorded start must target V2RayVpnService. Its intent is passed on so the service
        // gets the same extras.
        assertEquals(V2RayVpnService::class.java.name, started.component!!.className)
        Robolectric.buildService(V2RayVpnService::class.java, started).create().startCommand(0, 1)
        idle()
    }

    private fun connect() {
        click(R.id.refreshButton)
        runStartedService()
        assertTrue(ProxyEngine.isRunning())
    }

    @Test
    fun connectAsksTheVpnPermissionThenCountsDownAndStopsAtZero() {
        launch(timer = 3)
        selectServer()
        assertEquals("Germany", text(R.id.countryName))
        // A non-null VpnService.prepare result means permission is needed. The default from setUp
        // is null.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.PREPARE"))
        click(R.id.refreshButton)
        val permission = shadowOf(activity).nextStartedActivity
        assertEquals("android.net.vpn.PREPARE", permission.action)
        // No service start is requested until the permission result arrives.
        assertNull(shadowOf(app).peekNextStartedService())
        shadowOf(activity).receiveResult(permission, Activity.RESULT_OK, null)
        runStartedService()

        assertTrue(ProxyEngine.isRunning())
        // While connected the timer uses the primary color. After the countdown it is back to
        // accent.
        assertEquals(color(R.color.primary), timerColor())
        // timer = 3 shows as 00:00:03. At zero the proxy stops and the text reads Not connected.
        idleUntil { text(R.id.timerText) == "00:00:03" }
        idleUntil { text(R.id.timerText) == "Not connected" }
        idle()
        assertFalse(ProxyEngine.isRunning())
        assertEquals("Choose a server", text(R.id.countryName))
        assertEquals(color(R.color.accent), timerColor())
    }

    @Test
    fun tappingAgainDisconnectsAndWithoutServersTheSheetOpens() {
        val server = startConfigServer()
        launch()
        selectServer()
        connect()
        // A second tap on the same button disconnects.
        click(R.id.refreshButton)
        assertFalse(ProxyEngine.isRunning())
        assertEquals(false, vm.vpnRunning.value)
        assertEquals(color(R.color.accent), timerColor())

        // With no stored servers, the tap opens the fragment_server sheet instead of starting a
        // service.
        AppCacheHolder.clearServers()
        click(R.id.refreshButton)
        assertNull(shadowOf(app).peekNextStartedService())
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("fragment_server"))
        server.stop()
    }

    @Test
    fun withoutNetworkConnectAndServerOnlyAskToCheckTheConnection() {
        launch(up = false)
        selectServer()
        click(R.id.refreshButton)
        // Offline, both the connect and server buttons only show this snackbar. No service starts
        // and no sheet opens.
        assertEquals("Check your internet connection", snackbar())
        click(R.id.serverButton)
        assertEquals("Check your internet connection", snackbar())
        assertNull(shadowOf(app).peekNextStartedService())
        assertNull(activity.supportFragmentManager.findFragmentByTag("fragment_server"))
    }

    @Test
    fun channelAndVpnButtonsOpenTheirLinksOnlyWhileConnected() {
        launch()
        click(R.id.channelButton)
        // Before connecting, the channel button only warns and starts nothing.
        assertEquals("Turn on the VPN first", snackbar())
        assertNull(shadowOf(activity).peekNextStartedActivity())

        selectServer()
        connect()
        click(R.id.channelButton)
        assertEquals("https://t.me/example_channel", shadowOf(activity).nextStartedActivity.dataString)
        click(R.id.vpnButton)
        // The VPN button opens its link with ACTION_VIEW.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.mivotro.packet", store.dataString)
    }

    @Test
    fun withoutALinkFromTheLauncherTheChannelButtonOpensTheDefaultOne() {
        // A null channel extra falls back to a default link. Here it equals launch's default.
        launch(channel = null)
        selectServer()
        connect()
        click(R.id.channelButton)
        assertEquals("https://t.me/example_channel", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun settingsOpensTheSettingsScreenWhoseUpReturnsHere() {
        launch()
        click(R.id.settingsButton)
        val intent = nextStartedActivity(activity)
        assertEquals(PacketSettingsActivity::class.java.name, intent.component!!.className)
        val settings = Robolectric.buildActivity(PacketSettingsActivity::class.java, intent).setup().get()
        assertEquals("Settings", settings.title)
        // Up is handled (home-as-up on, a parent named) and leads to the main screen.
        assertTrue(shadowOf(settings).clickMenuItem(android.R.id.home))
        assertEquals(PacketActivity::class.java.name, settings.supportParentActivityIntent!!.component!!.className)
    }

    @Test
    fun backLeavesOnlyOnConfirm() {
        launch()
        // Back does not finish at once. The snackbar's action is what confirms leaving.
        activity.onBackPressed()
        idle()
        assertEquals("Do you want to exit", snackbar())
        assertFalse(activity.isFinishing)
        click(com.google.android.material.R.id.snackbar_action)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun connectingShowsTheAdDialogThenTheInterstitialAndLeavingStopsTheProxy() {
        launch()
        selectServer()
        connect()
        // Connecting shows a dialog that has closed after six seconds of looper time.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertFalse(dialog.isShowing)

        // Back on the screen a new interstitial loads; leaving while its dialog is up stops the proxy.
        click(R.id.refreshButton)
        // The tap disconnects. A stop and restart cycle brings the screen back before
        // reconnecting.
        controller.pause().stop().restart().resume()
        idle()
        connect()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Stopping while the dialog shows dismisses it and stops the proxy.
        controller.pause().stop()
        idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(ProxyEngine.isRunning())
    }

    @Test
    fun appOpenAdShowsWhenTheScreenStartsMoreThanFiveSecondsAfterAPause() {
        launch()
        // A pause shorter than five seconds: resuming logs no app-open ad.
        controller.pause().stop()
        idle()
        controller.restart().resume()
        idle()
        assertFalse(ShadowLog.getLogsForTag("PacketApplication").any { it.msg.startsWith("onAdShowedFullScreenContent") })
        controller.pause().stop()
        // Six seconds of looper time pass while stopped. The application reads its time from the
        // looper clock, so the next resume counts as a long pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        controller.restart().resume()
        idle()
        assertTrue(ShadowLog.getLogsForTag("PacketApplication").any { it.msg.startsWith("onAdShowedFullScreenContent") })
    }

    @Test
    fun anUpdateShowsTheUpdateSheetWhoseLeavingStopsTheProxyAndClosesTheApp() {
        // The fake update manager reports an update with available version code 2, and the
        // screen's factory is pointed at it.
        val playUpdate = FakeAppUpdateManager(app).apply { setUpdateAvailable(2) }
        PacketActivity.appUpdateManagerFactory = { playUpdate }
        launch()
        selectServer()
        // With the update status set, connecting shows no ad dialog. The immediate update flow
        // shows instead.
        activity.onUpdateStatus(true)
        connect()
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(playUpdate.isImmediateFlowVisible)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Turning the screen rebuilds the sheet; the app and the proxy stay.
        controller.recreate()
        idle()
        assertFalse(activity.isFinishing)
        assertTrue(ProxyEngine.isRunning())
        // Found again by its tag after recreate. Its secondary button stops the proxy and finishes
        // the activity.
        val sheet = activity.supportFragmentManager.findFragmentByTag("fragment_in_app_update") as DialogFragment
        sheet.dialog!!.findViewById<View>(R.id.secondaryButton).performClick()
        idle()
        assertFalse(ProxyEngine.isRunning())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun startGathersConsentInitializesAdsOnceAsksNotificationsCopiesAssetsAndMigrates() {
        val assets = File(ServiceManager.assetDirectory(app))
        // A geoip.dat already present must survive the asset copy unchanged.
        File(assets, "geoip.dat").writeText("kept")
        // An old selection that the start-up migration is expected to remove.
        MMKV.mmkvWithID("MAIN", MMKV.MULTI_PROCESS_MODE).encode("SELECTED_SERVER", "old")
        // The list lives in a companion and the sandbox is shared, so it is cleared first.
        CountingMobileAds.contexts.clear()

        val first = launch()
        val second = launch()
        // Each of the two launches passes its own activity to MobileAds.initialize exactly once.
        // Other contexts are filtered out.
        assertEquals(listOf<Context>(first, second), CountingMobileAds.contexts.filterIsInstance<PacketActivity>())
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(first).lastRequestedPermission.requestedPermissions)
        // Assets are copied in the background, so the looper runs until geosite.dat appears.
        idleUntil { File(assets, "geosite.dat").exists() }
        assertEquals("kept", File(assets, "geoip.dat").readText())
        assertNull(MMKV.mmkvWithID("MAIN", MMKV.MULTI_PROCESS_MODE).decodeString("SELECTED_SERVER"))
    }
}

/** Counts who initializes the ads SDK. */
@Implements(MobileAds::class)
class CountingMobileAds {
    companion object {
        /**
         * Filled in call order by initialize below, and read by the start-up test.
         */
        val contexts = mutableListOf<Context>()

        @JvmStatic
        @Implementation
        fun initialize(context: Context, listener: OnInitializationCompleteListener?) {
            // Only records the context and never calls the listener, so the real initialize does
            // not run.
            contexts += context
        }
    }
}
