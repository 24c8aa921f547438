/*
 * One routing rule as Gson reads it; port is a string here, and inboundTag holds several tags
 * against a single outboundTag.
 */
package com.mivotro.packet.models.fragmentConfigType

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Rule(
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("id")
    val id: String,
    @SerializedName("inboundTag")
    val inboundTag: List<String>,
    @SerializedName("outboundTag")
    val outboundTag: String,
    @SerializedName("port")
    val port: String,
    @SerializedName("type")
    val type: String
)
