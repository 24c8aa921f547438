package com.mivotro.packet.service

import android.content.Intent
import android.net.VpnService
import android.os.ParcelFileDescriptor
import android.util.Log
import app.core.ServiceManager
import com.mivotro.packet.ui.PerAppProxyActivity
import com.mivotro.packet.util.MessageUtil
import com.mivotro.packet.util.V2rayConfigUtil
import com.tencent.mmkv.MMKV
import engine.ProxyEngine
import java.net.InetAddress

/**
 * Runs the engine with the config of the selected server (MMKV "MAIN" SELECTED_SERVER) and answers
 * 31 or 32. In the mode "VPN" (MMKV "SETTING" pref_mode, the default) it also sets up the VPN
 * interface; in any other mode the engine serves its local inbound alone.
 */
class V2RayVpnService : VpnService() {
    private var tunnel: ParcelFileDescriptor? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val guid = MMKV.mmkvWithID("MAIN", MMKV.MULTI_PROCESS_MODE).decodeString("SELECTED_SERVER").orEmpty()
        val result = V2rayConfigUtil.getV2rayConfig(this, guid)
        // If the config or the engine fails, the service answers 32 and stops without touching any
        // interface.
        if (!result.status || !ProxyEngine.start(result.content)) {
            MessageUtil.sendToActivity(this, 32, "")
            stopSelf()
            return START_NOT_STICKY
        }
        val settings = MMKV.mmkvWithID("SETTING", MMKV.MULTI_PROCESS_MODE)
        if (settings.decodeString("pref_mode", "VPN") == "VPN") {
            // A repeated start closes the old interface before building a new one.
            tunnel?.close()
            // No interface (the VPN permission withdrawn, or a host with no VPN such as a test run:
            // establish() gives null or throws) leaves the engine running with its local inbound alone.
            tunnel = try {
                establish(settings)
            } catch (e: Exception) {
                Log.w("V2RayVpnService", "VPN interface not established", e)
                null
            }
        }
        MessageUtil.sendToActivity(this, 31, "")
        // Sticky, so the system restarts the service after killing it. That start rereads the
        // selected server, since the intent is not used.
        return START_STICKY
    }

    private fun establish(settings: MMKV): ParcelFileDescriptor? {
        val builder = Builder().setSession("Packet").setMtu(1500)
            .addAddress(InetAddress.getByName("10.10.14.1"), 30)
            .addRoute(InetAddress.getByName("0.0.0.0"), 0)
        // With local DNS the queries go to the other end of the interface, where the engine hands
        // them to its DNS inbound; otherwise to the VPN DNS of the settings.
        val dns = if (settings.decodeBool("pref_local_dns_enabled", false)) "10.10.14.2"
        else settings.decodeString("pref_vpn_dns", "1.1.1.1")!!
        dns.split(",").forEach { runCatching { builder.addDnsServer(it.trim()) } }
        val apps = settings.decodeStringSet(PerAppProxyActivity.PER_APP_PROXY_SET, emptySet())!!
        // With per-app proxy off, or no apps chosen, every app but this one goes through the VPN.
        if (settings.decodeBool("pref_per_app_proxy", false) && apps.isNotEmpty()) {
            // A package that is not installed makes addAllowedApplication throw, so that package
            // is skipped.
            apps.forEach { runCatching { builder.addAllowedApplication(it) } }
        } else {
            // The engine's own connections stay outside the VPN.
            builder.addDisallowedApplication(packageName)
        }
        return builder.establish()
    }

    /** The user took the VPN away in the system settings. */
    override fun onRevoke() {
        // Uses the same stop message as the screen, so the engine stops and 41 is sent.
        ServiceManager.stopVpn(this)
    }

    override fun onDestroy() {
        // The engine stops before its interface is closed.
        ProxyEngine.stop()
        tunnel?.close()
        tunnel = null
        super.onDestroy()
    }
}
