package com.mivotro.packet.dto

/**
 * The proxy config JSON as Gson reads and writes it; null members are left out of the JSON, and
 * members of a parsed config that are not named here are dropped.
 */
data class V2rayConfig(
    var remarks: String? = null,
    var log: Map<String, Any?>? = null,
    var inbounds: List<InboundBean> = emptyList(),
    var outbounds: List<OutboundBean> = emptyList(),
    var dns: DnsBean? = null,
    var fakedns: List<Map<String, Any?>>? = null,
    var routing: RoutingBean? = null
) {
    /**
     * Every parameter has a default, so Kotlin adds a no-arg constructor. Gson then keeps these
     * defaults for members absent from the JSON.
     */
    data class InboundBean(
        val tag: String = "",
        val port: Int = 0,
        val protocol: String = "",
        val listen: String? = null,
        val settings: Map<String, Any?>? = null,
        val sniffing: Map<String, Any?>? = null
    )

    /**
     * An outbound read without a tag still carries the tag "proxy".
     */
    data class OutboundBean(
        val tag: String = "proxy",
        val protocol: String = "",
        val settings: OutSettingsBean? = null,
        val streamSettings: StreamSettingsBean? = null
    )

    /** vmess and vless name their server under vnext, trojan and shadowsocks under servers. */
    data class OutSettingsBean(
        val vnext: List<VnextBean>? = null,
        val servers: List<ServersBean>? = null
    )

    data class VnextBean(val address: String = "", val port: Int = 0, val users: List<UsersBean> = emptyList())

    data class UsersBean(
        val id: String = "",
        val alterId: Int? = null,
        val security: String? = null,
        val encryption: String? = null,
        val flow: String? = null
    )

    data class ServersBean(
        val address: String = "",
        val port: Int = 0,
        val method: String? = null,
        val password: String? = null,
        val flow: String? = null
    )

    /**
     * network is "tcp" when the JSON names none.
     */
    data class StreamSettingsBean(
        val network: String = "tcp",
        val security: String? = null,
        val tlsSettings: TlsSettingsBean? = null,
        val realitySettings: TlsSettingsBean? = null,
        val wsSettings: WsSettingsBean? = null,
        val grpcSettings: GrpcSettingsBean? = null
    )

    /** TLS and REALITY share this shape; publicKey, shortId and spiderX are REALITY's. */
    data class TlsSettingsBean(
        val serverName: String? = null,
        val fingerprint: String? = null,
        val alpn: List<String>? = null,
        val publicKey: String? = null,
        val shortId: String? = null,
        val spiderX: String? = null
    )

    data class WsSettingsBean(val path: String? = null, val headers: Map<String, String>? = null)

    data class GrpcSettingsBean(val serviceName: String? = null)

    data class DnsBean(val servers: List<String> = emptyList())

    /**
     * domainStrategy is "IPIfNonMatch" when the JSON gives none.
     */
    data class RoutingBean(val domainStrategy: String = "IPIfNonMatch", val rules: List<RulesBean> = emptyList())

    /**
     * type is "field" when absent. A null ip or inboundTag is left out of the written rule.
     */
    data class RulesBean(
        val type: String = "field",
        val outboundTag: String = "",
        val inboundTag: List<String>? = null,
        val ip: List<String>? = null
    )
}
