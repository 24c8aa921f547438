/*
 * Tests how CustomMainViewModel imports fetched configs and handles delay results. newViewModel
 * clears the server cache, marks the network up and attaches a connectivity observer before
 * returning the model. stringConfig wraps a share link in the Config model with a row's symbol,
 * mark and country. After each call that posts work, the main looper is idled so the results reach
 * serverList and the ping list.
 */
package com.mivotro.packet.viewmodel

import com.mivotro.packet.setNetwork

import android.app.Application
import android.os.Looper
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import app.core.AppCacheHolder
import com.google.gson.JsonParser
import com.mivotro.packet.models.Config
import com.mivotro.packet.models.ConfigType
import com.mivotro.packet.util.MessageUtil
import com.mivotro.packet.util.NetworkConnectivityObserver
import com.mivotro.packet.util.V2rayConfigUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Builds the view model as the DI graph does, on a network that is up. */
fun newViewModel(app: Application): CustomMainViewModel {
    AppCacheHolder.close()
    setNetwork(app, true)
    // networkChecker is a property set after construction, not a constructor argument.
    return CustomMainViewModel(app).apply { networkChecker = NetworkConnectivityObserver(app) }
}

/**
 * Config takes its arguments in its own order: country, then 1 and 0, the mark, and the symbol
 * last.
 */
fun stringConfig(links: String, symbol: String, mark: Boolean, country: String) =
    Config(ConfigType("string", links, null), country, 1, 0, mark, symbol)

@RunWith(RobolectricTestRunner::class)
class CustomMainViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun importConfigsStoresEachServerWithItsEntry() {
        val vm = newViewModel(app)
        // A vmess link is Base64 of a JSON object of fields, and ps holds the remark.
        val vmess = "vmess://" + Base64.encodeToString(
            """{"ps":"de","add":"127.0.0.1","port":"443","id":"b831381d-6324-4d53-ad4f-8cda48b30811","net":"ws","path":"/p","tls":"tls"}""".toByteArray(),
            Base64.NO_WRAP
        )
        // This is a full V2Ray config object, given to importConfigs as a "fragment" entry rather
        // than as a link.
        val fragment = JsonParser.parseString(
            """{"remarks":"f","inbounds":[],"outbounds":[{"protocol":"vless","settings":{"vnext":[{"address":"127.0.0.1","port":443,"users":[{"id":"x"}]}]},"streamSettings":{"network":"tcp","sockopt":{"tcpNoDelay":true}}}],"routing":{"rules":[]}}"""
        ).asJsonObject
        vm.importConfigs(
            listOf(
                stringConfig(vmess, "de", true, "Germany"),
                stringConfig("trojan://secret@127.0.0.1:443?sni=example.com#t", "us", false, "United States"),
                Config(ConfigType("fragment", "", fragment), "France", 3, 0, false, "fr")
            )
        )
        shadowOf(Looper.getMainLooper()).idle()

        // Each server keeps the symbol, mark and country of the entry it came from, in entry
        // order.
        assertEquals(
            listOf(Triple("de", true, "Germany"), Triple("us", false, "United States"), Triple("fr", false, "France")),
            vm.serverList.map { Triple(it.symbol, it.mark, it.countryName) }
        )
        assertEquals(3, AppCacheHolder.getServerGuids().size)
        val custom = vm.serverList[2]
        // The fragment entry is stored as a custom config, and building it returns the given JSON
        // unchanged.
        assertEquals(enums.ConfigType.CUSTOM, custom.config.configType)
        assertEquals(fragment, JsonParser.parseString(V2rayConfigUtil.getV2rayConfig(app, custom.guid).content))
    }

    @Test
    fun aRebuiltScreenRegistersTheReceiverAgainAndADelayResultCountsOnce() {
        val vm = newViewModel(app)
        vm.importConfigs(listOf(stringConfig("trojan://secret@127.0.0.1:443#t", "us", false, "United States")))
        // Registering twice stands for a screen rebuilt around the same view model.
        vm.registerServiceReceiver()
        vm.registerServiceReceiver()
        shadowOf(Looper.getMainLooper()).idle()
        // A single message carries the server's GUID and the value 42. Even with two
        // registrations, exactly one pinged entry with "42" must result.
        MessageUtil.sendToActivity(app, 71, Pair(vm.serverList[0].guid, 42L))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("42"), vm.getPingedConfigList().map { it.ping })
    }
}
