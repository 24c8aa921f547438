/*
 * Each test runs in its own coroutine on the IO dispatcher under a supervisor job, so one failing
 * test does not cancel the others. Key 72 or onDestroy cancels the pending coroutines, which drops
 * their answers.
 */
package com.mivotro.packet.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.mivotro.packet.util.MessageUtil
import engine.ProxyEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Delay tests: 7 with Pair(guid, config JSON) answers 71 with Pair(guid, delay in ms, -1 on
 * failure); 72 cancels the tests that have not answered yet.
 */
class V2RayTestService : Service() {
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.getIntExtra("key", 0)) {
            7 -> {
                // The extra must be a Pair of two Strings; any other shape throws
                // ClassCastException here.
                val (guid, config) = intent.getSerializableExtra("content") as Pair<String, String>
                scope.launch {
                    val delay = ProxyEngine.measureDelay(config, 3000)
                    // If a 72 arrived while the measurement ran, isActive is false and no answer
                    // is sent.
                    if (isActive) MessageUtil.sendToActivity(this@V2RayTestService, 71, Pair(guid, delay))
                }
            }
            72 -> scope.coroutineContext.cancelChildren()
        }
        // Not restarted after the system kills it, because the lost requests would not be resent.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
