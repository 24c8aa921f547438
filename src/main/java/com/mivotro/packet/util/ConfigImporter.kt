/*
 * Parses share-link text into ServerConfig objects and stores them through AppCacheHolder.
 * importBatch decodes the text when needed, clears a subscription's earlier servers, then hands
 * each line to parse. parse sends vmess to parseVmess and reads the other schemes through
 * java.net.URI; both build their transport and TLS part with streamSettings. A line that throws or
 * yields null is skipped, so one bad link does not stop the rest of the batch.
 */
package com.mivotro.packet.util

import app.core.AppCacheHolder
import com.google.gson.JsonParser
import com.mivotro.packet.dto.ServerConfig
import com.mivotro.packet.dto.V2rayConfig.GrpcSettingsBean
import com.mivotro.packet.dto.V2rayConfig.OutSettingsBean
import com.mivotro.packet.dto.V2rayConfig.OutboundBean
import com.mivotro.packet.dto.V2rayConfig.ServersBean
import com.mivotro.packet.dto.V2rayConfig.StreamSettingsBean
import com.mivotro.packet.dto.V2rayConfig.TlsSettingsBean
import com.mivotro.packet.dto.V2rayConfig.UsersBean
import com.mivotro.packet.dto.V2rayConfig.VnextBean
import com.mivotro.packet.dto.V2rayConfig.WsSettingsBean
import enums.ConfigType
import java.net.URI
import java.net.URLDecoder

/**
 * Turns share links (vmess://, vless://, trojan://, ss://) into stored servers.
 */
object ConfigImporter {

    /**
     * Stores each share link of the text (one a line; a text that is base64 of such lines is
     * decoded first) and returns how many it stored. A subscription's own import (isFromEmptyId
     * false) replaces the servers stored for it before.
     */
    fun importBatch(text: String?, subscriptionId: String, isFromEmptyId: Boolean): Int {
        if (text.isNullOrBlank()) return 0
        // Text with no "://" is taken as base64 and decoded, then split by line. Text that fails
        // to decode becomes "", whose single empty line matches no scheme, so 0 is returned.
        val links = if (text.contains("://")) text else Utils.decode(text)
        // Removal happens before parsing, so if every line fails, the subscription is left with no
        // servers.
        if (!isFromEmptyId) {
            AppCacheHolder.getServerGuids()
                .filter { AppCacheHolder.getServerConfig(it)?.subscriptionId == subscriptionId }
                .forEach { AppCacheHolder.removeServer(it) }
        }
        var count = 0
        links.lines().forEach { line ->
            val config = try {
                parse(line.trim())
            } catch (e: Exception) {
                null
            } ?: return@forEach
            config.subscriptionId = subscriptionId
            AppCacheHolder.saveServerConfig("", config)
            count++
        }
        return count
    }

    /** The server of one share link, or null when the line is no link of a known kind. */
    private fun parse(link: String): ServerConfig? {
        // CUSTOM is excluded because its empty scheme would match every string.
        val type = ConfigType.entries.firstOrNull { it != ConfigType.CUSTOM && link.startsWith(it.scheme) } ?: return null
        if (type == ConfigType.VMESS) return parseVmess(link)
        val uri = URI(link)
        // Pairs without "=" are dropped and values are URL-decoded. For example,
        // "type=ws&path=%2Fws&x" gives type→ws and path→/ws. A repeated key keeps its last value.
        val query = uri.rawQuery.orEmpty().split("&").filter { it.contains("=") }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val config = ServerConfig.create(type)
        config.remarks = uri.fragment.orEmpty()
        val address = uri.host ?: return null
        // URI.port is -1 when the link has no port, so such a link is rejected.
        val port = uri.port.takeIf { it > 0 } ?: return null
        // The user part is the UUID for vless, the password for trojan, and method:password (plain
        // or base64) for shadowsocks.
        val user = URLDecoder.decode(uri.rawUserInfo ?: return null, "UTF-8")
        config.outboundBean = when (type) {
            ConfigType.VLESS -> OutboundBean(
                protocol = "vless",
                settings = OutSettingsBean(vnext = listOf(VnextBean(address, port, listOf(UsersBean(id = user, encryption = query["encryption"] ?: "none", flow = query["flow"]))))),
                streamSettings = streamSettings(query["type"], query["security"], query["sni"], query["fp"], query["alpn"], query["host"], query["path"] ?: query["serviceName"], query["pbk"], query["sid"], query["spx"])
            )
            ConfigType.TROJAN -> OutboundBean(
                protocol = "trojan",
                settings = OutSettingsBean(servers = listOf(ServersBean(address, port, password = user, flow = query["flow"]))),
                streamSettings = streamSettings(query["type"], query["security"] ?: "tls", query["sni"], query["fp"], query["alpn"], query["host"], query["path"] ?: query["serviceName"], query["pbk"], query["sid"], query["spx"])
            )
            else -> {
                // SIP002 carries base64 of "method:password" as the user; a plain user is taken as is.
                val plain = if (user.contains(":")) user else Utils.decode(user)
                // For example, the plain user "aes-256-gcm:pa:ss" splits at the first colon into
                // method aes-256-gcm and password pa:ss. A value without any colon drops the link.
                if (!plain.contains(":")) return null
                OutboundBean(
                    protocol = "shadowsocks",
                    settings = OutSettingsBean(servers = listOf(ServersBean(address, port, plain.substringBefore(":"), plain.substringAfter(":"))))
                )
            }
        }
        return config
    }

    /** vmess:// carries base64 of a JSON object: ps, add, port, id, aid, scy, net, host, path, tls, sni, alpn, fp. */
    private fun parseVmess(link: String): ServerConfig? {
        val json = JsonParser.parseString(Utils.decode(link.removePrefix(ConfigType.VMESS.scheme))).asJsonObject
        // A field that is missing, JSON null or empty reads as null, so the defaults below apply;
        // for example, "aid": "" falls back to 0.
        fun field(name: String) = json.get(name)?.takeIf { !it.isJsonNull }?.asString?.takeIf { it.isNotEmpty() }
        val address = field("add") ?: return null
        val id = field("id") ?: return null
        // A non-numeric port rejects the link. A non-numeric aid throws in toInt below, which also
        // skips the line.
        val port = field("port")?.toIntOrNull() ?: return null
        val config = ServerConfig.create(ConfigType.VMESS)
        config.remarks = field("ps").orEmpty()
        config.outboundBean = OutboundBean(
            protocol = "vmess",
            settings = OutSettingsBean(vnext = listOf(VnextBean(address, port, listOf(UsersBean(id, field("aid")?.toInt() ?: 0, field("scy") ?: "auto"))))),
            streamSettings = streamSettings(field("net"), field("tls"), field("sni"), field("fp"), field("alpn"), field("host"), field("path"), null, null, null)
        )
        return config
    }

    /** Transport (tcp, ws, grpc) and security (tls, reality) of a share link. */
    private fun streamSettings(
        network: String?, security: String?, sni: String?, fingerprint: String?, alpn: String?,
        host: String?, path: String?, publicKey: String?, shortId: String?, spiderX: String?
    ): StreamSettingsBean {
        val net = network ?: "tcp"
        // Any security other than tls or reality, e.g. "none", means no TLS settings at all.
        val secure = security?.takeIf { it == "tls" || it == "reality" }
        val tls = secure?.let {
            // sni falls back to host. alpn "h2,http/1.1" becomes [h2, http/1.1], and an empty or
            // all-blank list becomes null.
            TlsSettingsBean(sni ?: host, fingerprint, alpn?.split(",")?.filter { it.isNotBlank() }?.takeIf { it.isNotEmpty() }, publicKey, shortId, spiderX)
        }
        // The one TLS bean fills whichever of tlsSettings or realitySettings the security names,
        // and the other stays null. ws gets path "/" when none is given.
        return StreamSettingsBean(
            network = net,
            security = secure,
            tlsSettings = tls.takeIf { secure == "tls" },
            realitySettings = tls.takeIf { secure == "reality" },
            wsSettings = if (net == "ws") WsSettingsBean(path ?: "/", host?.let { mapOf("Host" to it) }) else null,
            grpcSettings = if (net == "grpc") GrpcSettingsBean(path) else null
        )
    }
}
