package com.mivotro.packet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import configserver.ConfigServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.nio.file.Path
import java.time.Duration

/** Starts the local config server on a free port and points the app's setting at it. */
fun startConfigServer(): ConfigServer = ConfigServer(0, Path.of("stubs/configserver")).also {
    // Port 0 lets the server take a free port; the URL uses the one it got.
    System.setProperty("packet.config.url", "http://127.0.0.1:${it.port}/")
}

/** Runs the main looper (and its clock) until done, while background work goes on. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // Each round moves the looper clock 50 ms and sleeps 20 ms of real time for background
        // threads; 20 s allow at most 1000 rounds, so at most 50 s of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}

/** The next activity that [activity] starts, waiting for it as the host would. */
fun nextStartedActivity(activity: Activity): Intent {
    var next: Intent? = null
    // The shadow hands out each started intent once, so it is kept here when seen.
    idleUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
    return next!!
}

/** Makes the active network look up (internet, validated) or down. */
fun setNetwork(context: Context, up: Boolean) {
    val manager = context.getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    if (up) {
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
}
