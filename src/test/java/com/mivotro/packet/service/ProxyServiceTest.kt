/*
 * Drives the proxy service through CustomMainViewModel. Each test stops ProxyEngine and builds a
 * fresh view model that listens for service broadcasts. It then imports configs, selects one in
 * MMKV "MAIN" and runs V2RayVpnService itself, because Robolectric only records service starts.
 * Results come from the int "key" extras of the activity-action broadcasts, read in order, and
 * from vpnRunning and the server pings.
 */
package com.mivotro.packet.service

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.core.ServiceManager
import app.vpn.VpnLauncher
import com.mivotro.packet.models.Config
import com.mivotro.packet.models.ConfigType
import com.mivotro.packet.util.MessageUtil
import com.mivotro.packet.viewmodel.CustomMainViewModel
import com.mivotro.packet.viewmodel.newViewModel
import com.mivotro.packet.viewmodel.stringConfig
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import engine.ProxyEngine
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProxyServiceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var vm: CustomMainViewModel

    @Before
    fun setUp() {
        // ProxyEngine is reached statically, so a proxy left running by an earlier test is stopped
        // first.
        ProxyEngine.stop()
        vm = newViewModel(app)
        vm.registerServiceReceiver()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The keys the service side has answered, oldest first. */
    private fun answers() = shadowOf(app).broadcastIntents
        .filter { it.action == "com.mivotro.packet.action.activity" }.map { it.getIntExtra("key", 0) }

    /**
     * Makes a vless config for the loopback address on the given port. The label comes back as the
     * server's countryName, which delayTestAnswersEachServer uses to key its pings.
     */
    private fun vless(port: Int, country: String) =
        stringConfig("vless://b831381d-6324-4d53-ad4f-8cda48b30811@127.0.0.1:$port?type=tcp#$country", country, false, country)

    /** Selects the server and starts the proxy, doing the host's part of starting the service. */
    private fun start(guid: String?) {
        MMKV.mmkvWithID("MAIN", MMKV.MULTI_PROCESS_MODE).encode("SELECTED_SERVER", guid.orEmpty())
        VpnLauncher.startVpn(app)
        // VpnLauncher only records a start request. Building the service from that recorded intent
        // and calling startCommand is what runs it.
        Robolectric.buildService(V2RayVpnService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        idle()
    }

    @Test
    fun startRegisterAndStop() {
        assertEquals(listOf(12), answers())
        vm.importConfigs(listOf(vless(443, "de")))
        start(vm.serverList[0].guid)
        assertEquals(31, answers().last())
        assertTrue(vm.vpnRunning.value!!)
        // A message with code 1 is answered with 11 while the proxy runs and with 12 once it has
        // stopped.
        MessageUtil.sendToService(app, 1)
        idle()
        assertEquals(11, answers().last())

        ServiceManager.stopVpn(app)
        idle()
        assertEquals(41, answers().last())
        assertFalse(vm.vpnRunning.value!!)
        MessageUtil.sendToService(app, 1)
        idle()
        assertEquals(12, answers().last())
    }

    @Test
    fun startWithoutServerOrWithARefusedConfigFails() {
        start(null)
        assertEquals(32, answers().last())
        // This config has no inbounds and only a freedom outbound. The service refuses it with 32,
        // the same answer as with no server.
        val noServer = JsonParser.parseString("""{"inbounds":[],"outbounds":[{"protocol":"freedom"}],"routing":{}}""").asJsonObject
        vm.importConfigs(listOf(Config(ConfigType("fragment", "", noServer), "x", 1, 0, false, "x")))
        start(vm.serverList[0].guid)
        assertEquals(32, answers().last())
        assertFalse(vm.vpnRunning.value!!)
    }

    @Test
    fun delayTestAnswersEachServer() {
        // The open socket listens for the whole block. closedPort comes from a socket closed at
        // once, so nothing listens there.
        ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()).use { open ->
            val closedPort = ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()).use { it.localPort }
            vm.importConfigs(listOf(vless(open.localPort, "open"), vless(closedPort, "closed")))
            // getPingServers records one test-service start per server. The two are run below,
            // then the loop polls until every ping is filled or 5 s pass.
            runBlocking { vm.getPingServers(0).join() }
            repeat(2) {
                Robolectric.buildService(V2RayTestService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
            }
            val deadline = System.currentTimeMillis() + 5000
            while (vm.serverList.any { it.ping.isEmpty() } && System.currentTimeMillis() < deadline) {
                Thread.sleep(10)
                idle()
            }
        }
        val pings = vm.serverList.associate { it.countryName to it.ping.toLong() }
        assertTrue(pings.getValue("open") >= 0)
        assertEquals(-1L, pings.getValue("closed"))
    }
}
