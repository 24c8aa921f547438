/*
 * Checks the settings screen's preference logic: which DNS and per-app options the local-DNS
 * switch and the mode enable, that choices land in the MMKV "SETTING" store, and that stored
 * settings shape the built V2Ray config. openSettings opens a fresh PacketSettingsActivity for
 * each test and keeps its SettingsFragment for preference lookups. click and openDialog idle the
 * main looper after each action, so listeners and dialog fragments have run before any assertion
 * reads state.
 */
package com.mivotro.packet.ui.packetUI.setting

import android.content.Context
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import app.core.AppCacheHolder
import com.mivotro.packet.R
import com.mivotro.packet.util.ConfigImporter
import com.mivotro.packet.util.V2rayConfigUtil
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PacketSettingsActivityTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * This is a getter, so the store is fetched on each access instead of being held across tests.
     */
    private val settingStore get() = MMKV.mmkvWithID("SETTING", MMKV.MULTI_PROCESS_MODE)
    private lateinit var activity: PacketSettingsActivity
    private lateinit var fragment: PacketSettingsActivity.SettingsFragment

    @Before
    fun openSettings() {
        // This must run before the activity is built, because the activity's view models come from
        // that factory.
        resetViewModelFactory()
        activity = Robolectric.buildActivity(PacketSettingsActivity::class.java).setup().get()
        fragment = activity.supportFragmentManager.findFragmentById(R.id.settings) as PacketSettingsActivity.SettingsFragment
    }

    /**
     * The flags come back in the order the keys are given, so assertions compare lists position by
     * position.
     */
    private fun enabled(vararg keys: String) = keys.map { fragment.findPreference<Preference>(it)!!.isEnabled }

    private fun click(key: String) {
        fragment.findPreference<Preference>(key)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openDialog(key: String): AlertDialog {
        click(key)
        // The preference library shows a dialog preference as a DialogFragment under this fixed
        // tag, in the fragment's parent manager.
        val dialogFragment = fragment.parentFragmentManager
            .findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG") as DialogFragment
        return dialogFragment.dialog as AlertDialog
    }

    @Test
    fun localDnsTogglesDependentOptionsAndReachesSetting() {
        assertEquals("Settings", activity.title)
        click("pref_local_dns_enabled")
        // Turning local DNS on enables fake DNS and the port, and disables the VPN DNS field.
        assertEquals(listOf(true, true, false), enabled("pref_fake_dns_enabled", "pref_local_dns_port", "pref_vpn_dns"))
        assertEquals(true, settingStore.decodeBool("pref_local_dns_enabled"))
        click("pref_fake_dns_enabled")
        // A server is imported so there is a GUID to build a config for. The built JSON must then
        // hold the DNS inbound on port 10853 and fake DNS.
        ConfigImporter.importBatch("vless://b831381d-6324-4d53-ad4f-8cda48b30811@127.0.0.1:443?type=tcp#de", "", true)
        val built = V2rayConfigUtil.getV2rayConfig(context, AppCacheHolder.getServerGuids()[0]).content
        // The built JSON is passed as the failure message, so a failed check prints it.
        assertTrue(built, built.contains("\"tag\":\"dns-in\",\"port\":10853") && built.contains("fakedns"))
        click("pref_local_dns_enabled")
        assertEquals(listOf(false, false, true), enabled("pref_fake_dns_enabled", "pref_local_dns_port", "pref_vpn_dns"))
        // The default of true makes this check fail if the key is missing, not only if it holds
        // true.
        assertEquals(false, settingStore.decodeBool("pref_local_dns_enabled", true))
    }

    @Test
    fun emptyLocalDnsPortBecomes10853() {
        click("pref_local_dns_enabled")
        val dialog = openDialog("pref_local_dns_port")
        // An empty port is confirmed, and the saved value is expected to fall back to 10853.
        dialog.findViewById<EditText>(android.R.id.edit)!!.setText("")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // This value is read from the default SharedPreferences, not from the MMKV store.
        assertEquals("10853", PreferenceManager.getDefaultSharedPreferences(context).getString("pref_local_dns_port", null))
    }

    @Test
    fun proxyOnlyModeDisablesDnsAndPerAppOptions() {
        assertEquals(true, enabled("pref_per_app_proxy", "pref_local_dns_enabled").all { it })
        // Item 1 of the mode list is picked through the dialog's ListView, as a tap would pick it.
        openDialog("pref_mode").listView.performItemClick(null, 1, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Proxy only", settingStore.decodeString("pref_mode"))
        // In proxy-only mode all five options are disabled, including the two DNS options that the
        // local-DNS switch would enable.
        assertEquals(List(5) { false }, enabled("pref_per_app_proxy", "pref_local_dns_enabled",
            "pref_fake_dns_enabled", "pref_local_dns_port", "pref_vpn_dns"))
    }

    /**
     * Reflection sets the static _instance field to null, so the next factory request builds a
     * factory for the current test's Application.
     */
    companion object {
        /** Lifecycle keeps the first Application it meets in a static factory; each Robolectric test has a new one. */
        fun resetViewModelFactory() = ViewModelProvider.AndroidViewModelFactory::class.java
            .getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }
}
