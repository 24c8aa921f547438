package enums

/**
 * The kinds of stored server: one per share-link scheme, and CUSTOM for a full proxy config JSON.
 */
enum class ConfigType(val scheme: String) {
    VMESS("vmess://"),
    VLESS("vless://"),
    TROJAN("trojan://"),
    SHADOWSOCKS("ss://"),
    /**
     * Its empty scheme matches every string, so link matching must skip CUSTOM.
     */
    CUSTOM("")
}
