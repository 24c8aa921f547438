package com.mivotro.packet.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.mivotro.packet.util.MessageUtil
import engine.ProxyEngine

/**
 * The service side of "com.mivotro.packet.action.service": 1 (register) answers 11 when the
 * proxy runs, else 12; 4 stops the proxy and answers 41.
 */
class ServiceMessageReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A missing key reads as 0 and is ignored, like any other key not listed here.
        when (intent.getIntExtra("key", 0)) {
            1 -> MessageUtil.sendToActivity(context, if (ProxyEngine.isRunning()) 11 else 12, "")
            4 -> {
                // The engine stops before the service does, and 41 is sent only after both.
                ProxyEngine.stop()
                context.stopService(Intent(context, V2RayVpnService::class.java))
                MessageUtil.sendToActivity(context, 41, "")
            }
        }
    }
}
