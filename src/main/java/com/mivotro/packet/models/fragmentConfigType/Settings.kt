/*
 * Holds two boolean flags and an auth string, each bound by Gson to the JSON key in its
 * annotation.
 */
package com.mivotro.packet.models.fragmentConfigType

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Settings(
    @SerializedName("allowTransparent")
    val allowTransparent: Boolean,
    @SerializedName("auth")
    val auth: String,
    @SerializedName("udp")
    val udp: Boolean
)
