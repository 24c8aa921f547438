/*
 * Follows the per-app proxy option from the settings preference to PerAppProxyActivity. The list
 * shows installed apps that request INTERNET. Tapping a row saves it in MMKV "SETTING", and the
 * next V2RayVpnService start hands that package to VpnService.Builder. ShadowVpnBuilder collects
 * the packages passed to addAllowedApplication in a companion set.
 */
package com.mivotro.packet.ui

import android.Manifest
import android.content.Context
import android.net.VpnService
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.TextView
import androidx.preference.Preference
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.core.AppCacheHolder
import com.mivotro.packet.R
import com.mivotro.packet.service.V2RayVpnService
import com.mivotro.packet.ui.packetUI.setting.PacketSettingsActivity
import com.mivotro.packet.ui.packetUI.setting.PacketSettingsActivityTest
import com.mivotro.packet.util.ConfigImporter
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/** Records the apps that the VPN service lets into its interface. */
@Implements(VpnService.Builder::class)
class ShadowVpnBuilder {
    @RealObject
    private lateinit var builder: VpnService.Builder

    @Implementation
    fun addAllowedApplication(packageName: String): VpnService.Builder = builder.also { allowed += packageName }

    companion object {
        val allowed = mutableSetOf<String>()
    }
}

@RunWith(RobolectricTestRunner::class)
class PerAppProxyActivityTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Registers a fake package whose label equals its name and which requests exactly the given
     * permissions.
     */
    private fun install(name: String, vararg permissions: String) = shadowOf(context.packageManager).installPackage(
        PackageInfo().apply {
            packageName = name
            requestedPermissions = arrayOf(*permissions)
            applicationInfo = ApplicationInfo().apply { packageName = name; nonLocalizedLabel = name }
        })

    @Test
    @Config(shadows = [ShadowVpnBuilder::class])
    fun perAppOptionOpensNetworkAppsAndCheckingOneStoresItForTheNextVpnStart() {
        PacketSettingsActivityTest.resetViewModelFactory()
        install("org.example.browser", Manifest.permission.INTERNET)
        // Requests no permissions, so it must not appear in the list.
        install("org.example.offline")
        val settings = Robolectric.buildActivity(PacketSettingsActivity::class.java).setup().get()
        val fragment = settings.supportFragmentManager.findFragmentById(R.id.settings) as PacketSettingsActivity.SettingsFragment
        fragment.findPreference<Preference>("pref_per_app_proxy")!!.performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(PerAppProxyActivity::class.java.name, intent.component!!.className)

        val list = Robolectric.buildActivity(PerAppProxyActivity::class.java, intent).setup().get()
        val recycler = list.findViewById<RecyclerView>(R.id.recyclerView)
        val deadline = System.currentTimeMillis() + 5000
        // Apps load off the main thread. This loop sleeps and drains the main looper until rows
        // appear or five seconds pass.
        while (recycler.childCount == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val rows = (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .associateBy { it.findViewById<TextView>(R.id.rowSecondText).text.toString() }
        // The app under test may list itself, so its own package is removed before comparing. Only
        // the browser remaining shows that the offline package was filtered out.
        assertEquals(setOf("org.example.browser"), rows.keys - context.packageName)

        rows.getValue("org.example.browser").performClick()
        val settingStore = MMKV.mmkvWithID("SETTING", MMKV.MULTI_PROCESS_MODE)
        assertEquals(setOf("org.example.browser"), settingStore.decodeStringSet(PerAppProxyActivity.PER_APP_PROXY_SET))
        // Checking one app also turns the per-app option on.
        assertEquals(true, settingStore.decodeBool("pref_per_app_proxy"))
    
        ConfigImporter.importBatch("vless://b831381d-6324-4d53-ad4f-8cda48b30811@127.0.0.1:443?type=tcp#de", "", true)
        MMKV.mmkvWithID("MAIN", MMKV.MULTI_PROCESS_MODE).encode("SELECTED_SERVER", AppCacheHolder.getServerGuids()[0])
        // A server is stored and selected so the service's VPN setup runs and calls the shadowed
        // builder.
        Robolectric.buildService(V2RayVpnService::class.java).create().startCommand(0, 1)
        assertEquals(setOf("org.example.browser"), ShadowVpnBuilder.allowed)
    }
}
