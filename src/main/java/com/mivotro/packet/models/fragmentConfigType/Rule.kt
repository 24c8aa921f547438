package com.mivotro.packet.models.fragmentConfigType

import androidx.annotation.Keep
import db.c_2

/**
 * Port here is a String, unlike the Int port in Inbound.
 */
@Keep
data class Rule(
    @c_2("enabled")
    val enabled: Boolean,
    @c_2("id")
    val id: String,
    @c_2("inboundTag")
    val inboundTag: List<String>,
    @c_2("outboundTag")
    val outboundTag: String,
    @c_2("port")
    val port: String,
    @c_2("type")
    val type: String
)
