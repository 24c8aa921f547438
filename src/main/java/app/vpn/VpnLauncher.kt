package app.vpn

import android.content.Context
import android.content.Intent
import com.mivotro.packet.service.V2RayVpnService

object VpnLauncher {

    /**
     * Starts the proxy service; it runs the server of MMKV "MAIN" SELECTED_SERVER in the mode of
     * MMKV "SETTING" pref_mode and answers 31 or 32.
     */
    fun startVpn(context: Context) {
        // Calling this while the service runs starts it again, which reloads the selected server.
        context.startService(Intent(context, V2RayVpnService::class.java))
    }
}
