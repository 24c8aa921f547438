/*
 * Checks that ConfigImporter.importBatch turns share links into stored servers, and that
 * V2rayConfigUtil builds the V2Ray JSON for a stored server. importBatch takes the text, a
 * subscription id and a flag, and returns how many servers it stored. Stored servers are listed by
 * GUID in AppCacheHolder, and those GUIDs feed getV2rayConfig. setUp closes the cache before each
 * test, and the exact counts asserted here rely on that.
 */
package com.mivotro.packet.util

import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import app.core.AppCacheHolder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigImporterTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * This VLESS link uses REALITY over gRPC, and its public key and service name are checked in
     * the built config.
     */
    private val vless = "vless://b831381d-6324-4d53-ad4f-8cda48b30811@127.0.0.1:8443" +
        "?encryption=none&security=reality&sni=example.com&fp=chrome&pbk=KEY&sid=ab&type=grpc&serviceName=svc#vless-1"
    /**
     * The user part is Base64 in the form ss links use, and the method and password it yields are
     * asserted below.
     */
    private val ss = "ss://YWVzLTI1Ni1nY206cGFzcw@127.0.0.1:8388#ss-1"

    @Before
    fun setUp() {
        AppCacheHolder.close()
    }

    /**
     * This parses the built config and returns its first outbound, which the assertions treat as
     * the server's proxy.
     */
    private fun outbound(guid: String): JsonObject =
        JsonParser.parseString(V2rayConfigUtil.getV2rayConfig(app, guid).content).asJsonObject
            .getAsJsonArray("outbounds")[0].asJsonObject

    @Test
    fun importBatchStoresLinksAndSkipsOtherLines() {
        // Of the three lines, the plain text is skipped, so the count is 2 for the vless and ss
        // links.
        assertEquals(2, ConfigImporter.importBatch("not a link\n$vless\n$ss", "", true))
        // A Base64 body of a whole list is accepted too. The http line inside it is not a server
        // link, so only one server is stored.
        val plain = Base64.encodeToString("$vless\nhttp://example.com/x".toByteArray(), Base64.NO_WRAP)
        assertEquals(1, ConfigImporter.importBatch(plain, "", true))
        // A subscription's own import replaces what it stored before.
        ConfigImporter.importBatch(ss, "sub", false)
        // Importing the same subscription again replaces its earlier server, so the total is 2 + 1
        // + 1 = 4.
        ConfigImporter.importBatch(ss, "sub", false)
        assertEquals(4, AppCacheHolder.getServerGuids().size)

        // The first GUID is expected to be an ss server, since its outbound holds a server entry
        // with a method and password.
        val server = outbound(AppCacheHolder.getServerGuids()[0]).getAsJsonObject("settings")
            .getAsJsonArray("servers")[0].asJsonObject
        assertEquals("aes-256-gcm", server["method"].asString)
        assertEquals("pass", server["password"].asString)
    }

    @Test
    fun v2rayConfigCarriesTheServerAndTheSettings() {
        // Settings are written straight into the MMKV store that the settings screen uses, before
        // the config is built.
        MMKV.mmkvWithID("SETTING", MMKV.MULTI_PROCESS_MODE).run {
            encode("pref_local_dns_enabled", true)
            encode("pref_local_dns_port", "5353")
            encode("pref_fake_dns_enabled", true)
        }
        ConfigImporter.importBatch(vless, "", true)
        val guid = AppCacheHolder.getServerGuids()[0]
        val proxy = outbound(guid)
        val vnext = proxy.getAsJsonObject("settings").getAsJsonArray("vnext")[0].asJsonObject
        assertEquals("127.0.0.1", vnext["address"].asString)
        assertEquals(8443, vnext["port"].asInt)
        assertEquals("b831381d-6324-4d53-ad4f-8cda48b30811", vnext.getAsJsonArray("users")[0].asJsonObject["id"].asString)
        val stream = proxy.getAsJsonObject("streamSettings")
        assertEquals("KEY", stream.getAsJsonObject("realitySettings")["publicKey"].asString)
        assertEquals("svc", stream.getAsJsonObject("grpcSettings")["serviceName"].asString)

        val config = JsonParser.parseString(V2rayConfigUtil.getV2rayConfig(app, guid).content).asJsonObject
        // inbounds[1] is expected to be the local DNS inbound, carrying the 5353 set above.
        assertEquals(5353, config.getAsJsonArray("inbounds")[1].asJsonObject["port"].asInt)
        assertEquals("fakedns", config.getAsJsonObject("dns").getAsJsonArray("servers")[0].asString)
        // An unknown GUID gives a result with status false, not a thrown error.
        assertFalse(V2rayConfigUtil.getV2rayConfig(app, "unknown").status)
    }
}
