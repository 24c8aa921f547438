/*
 * Sends key/content messages within the app, either as broadcasts tagged with a service or
 * activity action or as a direct start of V2RayTestService. Each message carries an Int under
 * "key" and a Serializable under "content".
 */
package com.mivotro.packet.util

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import com.mivotro.packet.service.V2RayTestService

object MessageUtil {

    fun broadcast(
        context: Context,
        action: String,
        primaryKey: Int,
        data: java.io.Serializable?
    ) {
        try {
            val intent = Intent()
            intent.action = action
            // Limiting the broadcast to the app's own package keeps receivers in other apps from
            // getting it.
            intent.setPackage("com.mivotro.packet")
            intent.putExtra("key", primaryKey)
            intent.putExtra("content", data)
            context.sendBroadcast(intent)
        } catch (e: Exception) {
            // Failures are only printed, so callers get no signal that sending failed.
            e.printStackTrace()
        }
    }

    fun sendToService(ctx: Context, primaryKey: Int) {
        broadcast(
            ctx,
            "com.mivotro.packet.action.service",
            primaryKey,
            ""
        )
    }

    fun startV2RayTestService(ctx: Application, primaryKey: Int, content: java.io.Serializable) {
        try {
            val intent = Intent()
            // An explicit component targets the service directly, so no action is needed.
            intent.component = ComponentName(ctx, V2RayTestService::class.java)
            intent.putExtra("key", primaryKey)
            intent.putExtra("content", content)
            ctx.startService(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendToActivity(ctx: Context, primaryKey: Int, data: java.io.Serializable?) {
        broadcast(ctx, "com.mivotro.packet.action.activity", primaryKey, data)
    }

}
