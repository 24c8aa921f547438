/*
 * Checks where the launcher screen sends the user: to the privacy policy on a first run, and to
 * the main screen once consent is stored. Each launch call builds SplashActivity from the app's
 * launcher intent and returns the intent that screen starts, so every call is a fresh app start.
 * The config server runs for each test and is stopped afterwards.
 */
package com.mivotro.packet.ui.packetUI.splash

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.mivotro.packet.PacketApplication
import com.mivotro.packet.nextStartedActivity
import com.mivotro.packet.startConfigServer
import com.mivotro.packet.ui.packetUI.PacketActivity
import com.mivotro.packet.ui.packetUI.privacy.PrivacyPolicyActivity
import com.mivotro.packet.util.StorePrivacyPolicyData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val server = startConfigServer()

    @After
    fun tearDown() = server.stop()

    private fun launch(app: Application) = nextStartedActivity(
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
    )

    @Test
    fun launcherOpensPrivacyOnFirstRunAndTheMainScreenOnceAccepted() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Robolectric creates the manifest's application class for the test.
        assertTrue(app is PacketApplication)

        val first = launch(app)
        assertEquals(PrivacyPolicyActivity::class.java.name, first.component!!.className)
        assertEquals("https://t.me/example_channel", first.getStringExtra("channel_link"))

        // Consent is stored directly, as accepting on the privacy screen would store it.
        runBlocking { StorePrivacyPolicyData(app).savePrivacyPolicyData() }
        val second = launch(app)
        assertEquals(PacketActivity::class.java.name, second.component!!.className)
        // getIntExtra returns the default 0 if the extra is missing, so this checks that the extra
        // is present and equals 1800.
        assertEquals(1800, second.getIntExtra("timer_key", 0))
    }
}
