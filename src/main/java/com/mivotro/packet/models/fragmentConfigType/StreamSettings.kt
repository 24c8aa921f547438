package com.mivotro.packet.models.fragmentConfigType

import androidx.annotation.Keep
import db.c_2

/**
 * Network and security are free strings; nothing here checks that tlsSettings or wsSettings
 * matches them.
 */
@Keep
data class StreamSettings(
    @c_2("network")
    val network: String,
    @c_2("security")
    val security: String,
    @c_2("sockopt")
    val sockopt: Sockopt,
    @c_2("tlsSettings")
    val tlsSettings: TlsSettings,
    @c_2("wsSettings")
    val wsSettings: WsSettings
)
