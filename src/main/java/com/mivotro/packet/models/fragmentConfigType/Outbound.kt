/*
 * One element of the root outbounds list, pairing a protocol and tag with nested SettingsX and
 * StreamSettings objects.
 */
package com.mivotro.packet.models.fragmentConfigType

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Outbound(
    @SerializedName("protocol")
    val protocol: String,
    @SerializedName("settings")
    val settings: SettingsX,
    @SerializedName("streamSettings")
    val streamSettings: StreamSettings,
    @SerializedName("tag")
    val tag: String
)
