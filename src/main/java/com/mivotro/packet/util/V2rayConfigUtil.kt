package com.mivotro.packet.util

import android.content.Context
import app.core.AppCacheHolder
import com.google.gson.Gson
import com.mivotro.packet.dto.V2rayConfig
import com.mivotro.packet.dto.V2rayConfig.DnsBean
import com.mivotro.packet.dto.V2rayConfig.InboundBean
import com.mivotro.packet.dto.V2rayConfig.OutboundBean
import com.mivotro.packet.dto.V2rayConfig.RoutingBean
import com.mivotro.packet.dto.V2rayConfig.RulesBean
import com.tencent.mmkv.MMKV
import enums.ConfigType

/**
 * Builds the proxy config JSON that the engine runs for a stored server.
 */
object V2rayConfigUtil {
    private const val SOCKS_PORT = 10808

    data class Result(val status: Boolean, val content: String)

    /**
     * A custom server gives its stored JSON; a share-link server a config with a local SOCKS
     * inbound, its outbound, direct and block outbounds, routing and the DNS of the settings in
     * MMKV "SETTING". An unknown guid gives status false.
     */
    fun getV2rayConfig(context: Context, guid: String): Result {
        val server = AppCacheHolder.getServerConfig(guid) ?: return Result(false, "")
        if (server.configType == ConfigType.CUSTOM) {
            val raw = MMKV.mmkvWithID("SERVER_RAW", MMKV.MULTI_PROCESS_MODE).decodeString(guid)
            // Raw JSON stored under the guid takes precedence. Otherwise fullConfig is serialised,
            // and with neither the status is false.
            return Result(true, raw ?: Gson().toJson(server.fullConfig ?: return Result(false, "")))
        }
        val outbound = server.outboundBean ?: return Result(false, "")
        val settings = MMKV.mmkvWithID("SETTING", MMKV.MULTI_PROCESS_MODE)
        val fakeDns = settings.decodeBool("pref_fake_dns_enabled", false)
        val dnsServers = settings.decodeString("pref_vpn_dns", "1.1.1.1")!!.split(",").map { it.trim() }.filter { it.isNotEmpty() }
        /**
         * Sniffing reads http and tls to recover domains. With fake DNS on, fakedns is added so
         * fake addresses map back to their names.
         */
        val inbounds = mutableListOf(
            InboundBean(
                "socks", SOCKS_PORT, "socks", "127.0.0.1", mapOf("auth" to "noauth", "udp" to true),
                mapOf("enabled" to true, "destOverride" to listOf("http", "tls") + if (fakeDns) listOf("fakedns") else emptyList())
            )
        )
        /**
         * The server's outbound goes first, so traffic that no rule matches uses it.
         */
        val outbounds = mutableListOf(outbound, OutboundBean("direct", "freedom"), OutboundBean("block", "blackhole"))
        val rules = mutableListOf(RulesBean(outboundTag = "direct", ip = listOf("geoip:private")))
        // Local DNS: a DNS inbound on pref_local_dns_port that hands the queries to the DNS outbound.
        if (settings.decodeBool("pref_local_dns_enabled", false)) {
            // A port that is not a number falls back to 10853.
            val port = settings.decodeString("pref_local_dns_port", "10853")!!.toIntOrNull() ?: 10853
            inbounds += InboundBean(
                "dns-in", port, "dokodemo-door", "127.0.0.1",
                mapOf("address" to (dnsServers.firstOrNull() ?: "1.1.1.1"), "port" to 53, "network" to "tcp,udp")
            )
            outbounds += OutboundBean("dns-out", "dns")
            // Inserted at index 0 so DNS traffic is matched before the private-IP rule.
            rules.add(0, RulesBean(outboundTag = "dns-out", inboundTag = listOf("dns-in")))
        }
        val config = V2rayConfig(
            remarks = server.remarks,
            log = mapOf("loglevel" to "warning"),
            inbounds = inbounds,
            outbounds = outbounds,
            dns = DnsBean((if (fakeDns) listOf("fakedns") else emptyList<String>()) + dnsServers),
            fakedns = if (fakeDns) listOf(mapOf("ipPool" to "198.18.0.0/15", "poolSize" to 10000)) else null,
            routing = RoutingBean(rules = rules)
        )
        return Result(true, Gson().toJson(config))
    }
}
