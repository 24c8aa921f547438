/*
 * Hosts the app's preference screen and keeps each option's enabled state consistent with the
 * chosen mode. The nested fragment builds its preferences from XML and attaches listeners. Mode
 * changes, the local DNS toggle and onResume all pass through one routine that enables or disables
 * the DNS and per-app entries. onResume re-reads the stored values so the screen also reflects
 * changes made elsewhere, such as in the per-app screen.
 */
package com.mivotro.packet.ui.packetUI.setting

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.preference.CheckBoxPreference
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import com.mivotro.packet.R
import com.mivotro.packet.ui.PerAppProxyActivity
import viewmodel.SettingsViewModel

class PacketSettingsActivity : AppCompatActivity() {
    private val viewModel: SettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_packet_settings)
        setTitle(getString(R.string.settings_title))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        viewModel.load()
    }

    class SettingsFragment : PreferenceFragmentCompat() {

        /**
         * Each lookup is lazy and caches its first result, so none may be read before
         * addPreferencesFromResource runs, or it would stay null.
         */
        private val perAppProxyPref by lazy {
            findPreference<CheckBoxPreference>("pref_per_app_proxy")
        }
        private val localDnsEnabledPref by lazy {
            findPreference<CheckBoxPreference>("pref_local_dns_enabled")
        }
        private val fakeDnsEnabledPref by lazy {
            findPreference<CheckBoxPreference>("pref_fake_dns_enabled")
        }
        private val localDnsPortPref by lazy {
            findPreference<EditTextPreference>("pref_local_dns_port")
        }
        private val vpnDnsPref by lazy {
            findPreference<EditTextPreference>("pref_vpn_dns")
        }

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {

            addPreferencesFromResource(R.xml.preferences)

            perAppProxyPref?.setOnPreferenceClickListener {
                startActivity(Intent(context, PerAppProxyActivity::class.java))
                perAppProxyPref?.isChecked =  true
                // Returning false means the click is not reported as consumed; the checkbox's
                // stored state is re-read in onResume when the user comes back.
                false
            }

            localDnsEnabledPref?.setOnPreferenceChangeListener { _, newValue ->
                val enable = newValue as Boolean
                setDnsPrefsEnabled(enable)
                true
            }

            localDnsPortPref?.setOnPreferenceChangeListener { _, newValue ->
                val port = newValue as String
                localDnsPortPref?.text = if (TextUtils.isEmpty(port) ) "10853" else port
                // The text is set above; returning true would let the dialog store the empty entry.
                false
            }

            findPreference<ListPreference>("pref_mode")?.setOnPreferenceChangeListener { _, newValue ->
                updateModeUi(newValue as String)
                true
            }

            vpnDnsPref?.setOnPreferenceChangeListener { _, newValue ->
                vpnDnsPref?.text = newValue as String
                true
            }
        }

        /**
         * Local DNS on enables fake DNS and the port and disables the VPN DNS field; off does the
         * opposite.
         */
        private fun setDnsPrefsEnabled(enabled: Boolean) {
            fakeDnsEnabledPref?.isEnabled = enabled
            localDnsPortPref?.isEnabled = enabled
            vpnDnsPref?.isEnabled = !enabled
        }

        private fun updateModeUi(mode: String?) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())
            val isVpn = mode == "VPN"

            // All four DNS entries and per-app are first set from the mode alone; in VPN mode the
            // call below then refines them.
            perAppProxyPref?.isEnabled = isVpn
            perAppProxyPref?.isChecked =  PreferenceManager.getDefaultSharedPreferences(requireActivity())
                .getBoolean("pref_per_app_proxy", false)
            localDnsEnabledPref?.isEnabled = isVpn
            fakeDnsEnabledPref?.isEnabled = isVpn
            localDnsPortPref?.isEnabled = isVpn
            vpnDnsPref?.isEnabled = isVpn

            if (isVpn) {
                // Example: mode "VPN" with local DNS stored false leaves fake DNS and the port
                // disabled and VPN DNS enabled; any other mode leaves all of them disabled.
                setDnsPrefsEnabled(prefs.getBoolean("pref_local_dns_enabled", false))
            }
        }

        override fun onResume() {
            super.onResume()
            val prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())
            // Missing keys fall back to "VPN" mode and port "10853", matching the default used
            // when the port is cleared.
            updateModeUi(prefs.getString("pref_mode", "VPN"))
            localDnsPortPref?.text = prefs.getString( "pref_local_dns_port", "10853")
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.settings_background))
        }
    }
}
