/*
 * Drives the privacy-policy screen end to end under Robolectric, against the config server that
 * each test instance starts and tearDown stops. The test launches SplashActivity with the app's
 * launcher intent. It then replays the intent that screen starts into PrivacyPolicyActivity, so
 * the policy screen gets the same extras it would get in the app. From there it opens the policy
 * fragment, closes it, and accepts, then checks the next screen and the stored consent flag.
 */
package com.mivotro.packet.ui.packetUI.privacy

import android.app.Application
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import app.privacy.PrivacyPolicyFragment
import com.mivotro.packet.R
import com.mivotro.packet.idleUntil
import com.mivotro.packet.nextStartedActivity
import com.mivotro.packet.startConfigServer
import com.mivotro.packet.ui.packetUI.PacketActivity
import com.mivotro.packet.ui.packetUI.splash.SplashActivity
import com.mivotro.packet.util.StorePrivacyPolicyData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyActivityTest {
    /**
     * The server starts when the test instance is built, so each test gets a fresh one.
     */
    private val server = startConfigServer()

    @After
    fun tearDown() = server.stop()

    @Test
    fun policyOpensAndClosesThenAcceptingStoresConsentAndOpensTheMainScreen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launcher = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // nextStartedActivity returns the intent the splash screen started, which carries the
        // channel_link extra checked at the end.
        val activity = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, nextStartedActivity(launcher)).setup().get()

        activity.findViewById<android.view.View>(R.id.actionsLayout).performClick()
        // Fragment transactions commit asynchronously, so the test waits for the container to hold
        // a fragment instead of asserting right after the click.
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) != null }
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        assertTrue(fragment is PrivacyPolicyFragment)
        val webView = fragment!!.requireView().findViewById<WebView>(R.id.webView)
        // The WebView shadow records the URL it was asked to load, so the test can check it
        // without a real fetch.
        assertEquals("https://app.example/privacy-policy", shadowOf(webView).lastLoadedUrl)

        // pageImage is the fragment's close control: the wait below expects the container to be
        // empty afterwards.
        fragment.requireView().findViewById<android.view.View>(R.id.pageImage).performClick()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) == null }
        assertNull(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer))

        // contentLayout accepts the policy.
        activity.findViewById<android.view.View>(R.id.contentLayout).performClick()
        val next = nextStartedActivity(activity)
        assertEquals(PacketActivity::class.java.name, next.component!!.className)
        // The channel link has passed from the splash intent, through this screen, to the main
        // screen.
        assertEquals("https://t.me/example_channel", next.getStringExtra("channel_link"))
        assertTrue(activity.isFinishing)
        // first() reads the consent flag's current value once, and runBlocking bridges into the
        // suspend call.
        assertTrue(runBlocking { StorePrivacyPolicyData(app).getPrivacyPolicyData().first() })
    }
}
