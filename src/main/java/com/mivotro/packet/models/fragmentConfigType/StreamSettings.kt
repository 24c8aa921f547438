/*
 * Groups the network and security strings with nested Sockopt, TlsSettings and WsSettings objects,
 * mirroring one JSON object so Gson can parse or emit it.
 */
package com.mivotro.packet.models.fragmentConfigType

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StreamSettings(
    @SerializedName("network")
    val network: String,
    @SerializedName("security")
    val security: String,
    @SerializedName("sockopt")
    val sockopt: Sockopt,
    @SerializedName("tlsSettings")
    val tlsSettings: TlsSettings,
    @SerializedName("wsSettings")
    val wsSettings: WsSettings
)
