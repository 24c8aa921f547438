/*
 * Shows a switch for the per-app option and, once AppManagerUtil returns the app list inside a
 * lifecycle coroutine, one checkable row per app. Tapping a row toggles its package in the
 * in-memory set [selected], then writes the whole set back to MMKV. That set is read from MMKV
 * lazily on first use, so the rows and the store start from the same state. The switch writes to
 * the default shared preferences, a store separate from the package set.
 */
package com.mivotro.packet.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckRowBinding
import app.databinding.ListScreenBinding
import com.mivotro.packet.dto.AppInfo
import com.mivotro.packet.util.AppManagerUtil
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch

/**
 * Lists the installed apps that use the network, each with a check; the checked packages are
 * kept in MMKV "SETTING" under [PER_APP_PROXY_SET] for the VPN builder when per-app proxy is on.
 */
class PerAppProxyActivity : AppCompatActivity() {
    private val binding by lazy { ListScreenBinding.inflate(layoutInflater) }
    /**
     * Multi-process mode lets a "SETTING" store with this ID, opened in another process, see these
     * writes.
     */
    private val settingsStore by lazy { MMKV.mmkvWithID("SETTING", MMKV.MULTI_PROCESS_MODE) }
    private val selected by lazy {
        // A mutable copy of the stored packages. Edits go to this copy and reach MMKV only through
        // the encode in the row click.
        settingsStore.decodeStringSet(PER_APP_PROXY_SET, emptySet())!!.toMutableSet()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The switch is the settings screen's per-app option, which that screen re-reads on resume.
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        binding.firstSwitch.isChecked = prefs.getBoolean("pref_per_app_proxy", false)
        binding.firstSwitch.setOnCheckedChangeListener { _, checked ->
            prefs.edit().putBoolean("pref_per_app_proxy", checked).apply()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The list loads in a coroutine tied to the activity, so the work is cancelled if the
        // screen is destroyed first. The spinner stays until the adapter is set.
        lifecycleScope.launch {
            val apps = AppManagerUtil.loadNetworkAppList(this@PerAppProxyActivity)
            binding.progressBar.visibility = View.GONE
            binding.recyclerView.adapter = AppAdapter(apps)
        }
    }

    private class AppViewHolder(val binding: CheckRowBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class AppAdapter(private val apps: List<AppInfo>) : RecyclerView.Adapter<AppViewHolder>() {
        override fun getItemCount() = apps.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            AppViewHolder(CheckRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
            val app = apps[position]
            with(holder.binding) {
                imageView.setImageDrawable(app.appIcon)
                firstText.text = app.appName
                secondText.text = app.packageName
                // Set on every bind because rows are recycled: a row reused for another app must
                // not keep the previous app's check.
                checkBox.isChecked = app.packageName in selected
                root.setOnClickListener {
                    // Toggle: remove returns false when the package was absent, and only then is
                    // it added. For example, tapping an unchecked app adds it, and tapping it
                    // again removes it.
                    if (!selected.remove(app.packageName)) selected.add(app.packageName)
                    checkBox.isChecked = app.packageName in selected
                    // The full set is written on each tap, so the store matches what the rows
                    // show.
                    settingsStore.encode(PER_APP_PROXY_SET, selected)
                }
            }
        }
    }

    companion object {
        const val PER_APP_PROXY_SET = "pref_per_app_proxy_set"
    }
}
