/*
 * Gson model of one subscription, kept from shrinking by @Keep, with its id, name, URL and enabled
 * flag.
 */
package com.mivotro.packet.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Subscription(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String,
    @SerializedName("enabled") val enabled: Boolean
)
