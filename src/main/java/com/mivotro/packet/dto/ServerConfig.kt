package com.mivotro.packet.dto

import enums.ConfigType

/**
 * A stored server: a share-link server keeps its outbound, a CUSTOM server its full config.
 */
data class ServerConfig(
    val configType: ConfigType = ConfigType.CUSTOM,
    var subscriptionId: String = "",
    var remarks: String = "",
    var outboundBean: V2rayConfig.OutboundBean? = null,
    var fullConfig: V2rayConfig? = null
) {
    companion object {
        /**
         * Only the type is set. Subscription and remarks stay empty, with no outbound and no full
         * config.
         */
        fun create(configType: ConfigType) = ServerConfig(configType)
    }
}
