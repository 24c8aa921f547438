package com.mivotro.packet.models.fragmentConfigType

import androidx.annotation.Keep
import db.c_2

/**
 * The alpn list keeps its order as given; fingerprint and serverName are stored exactly as read.
 */
@Keep
data class TlsSettings(
    @c_2("allowInsecure")
    val allowInsecure: Boolean,

    @c_2("alpn")
    val alpn: List<String>,

    @c_2("fingerprint")
    val fingerprint: String,

    @c_2("serverName")
    val serverName: String,

    @c_2("show")
    val show: Boolean
)
