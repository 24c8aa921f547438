/*
 * Holds TLS options as a JSON-mapped object: two flags, an alpn string list, and fingerprint and
 * server name strings.
 */
package com.mivotro.packet.models.fragmentConfigType

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TlsSettings(
    @SerializedName("allowInsecure")
    val allowInsecure: Boolean,

    @SerializedName("alpn")
    val alpn: List<String>,

    @SerializedName("fingerprint")
    val fingerprint: String,

    @SerializedName("serverName")
    val serverName: String,

    @SerializedName("show")
    val show: Boolean
)
