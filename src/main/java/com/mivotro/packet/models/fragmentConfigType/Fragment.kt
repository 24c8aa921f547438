/*
 * Maps a fragment settings object whose interval, length and packets values stay strings, not
 * numbers.
 */
package com.mivotro.packet.models.fragmentConfigType

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Fragment(
    @SerializedName("interval")
    val interval: String,
    @SerializedName("length")
    val length: String,
    @SerializedName("packets")
    val packets: String
)
