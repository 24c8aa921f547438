package com.mivotro.packet.models.fragmentConfigType

import androidx.annotation.Keep
import db.c_2

/**
 * Port is the only numeric field among these models; the other scalar fields are strings.
 */
@Keep
data class Inbound(
    @c_2("listen")
    val listen: String,
    @c_2("port")
    val port: Int,
    @c_2("protocol")
    val protocol: String,
    @c_2("settings")
    val settings: Settings,
    @c_2("sniffing")
    val sniffing: Sniffing,
    @c_2("tag")
    val tag: String
)
