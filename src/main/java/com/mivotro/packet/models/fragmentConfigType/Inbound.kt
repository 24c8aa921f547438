/*
 * One element of the root inbounds list; its port is an Int, unlike Rule's string port.
 */
package com.mivotro.packet.models.fragmentConfigType

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Inbound(
    @SerializedName("listen")
    val listen: String,
    @SerializedName("port")
    val port: Int,
    @SerializedName("protocol")
    val protocol: String,
    @SerializedName("settings")
    val settings: Settings,
    @SerializedName("sniffing")
    val sniffing: Sniffing,
    @SerializedName("tag")
    val tag: String
)
