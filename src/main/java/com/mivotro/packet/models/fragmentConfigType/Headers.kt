/*
 * Maps a headers object whose JSON key is the capitalized "Host".
 */
package com.mivotro.packet.models.fragmentConfigType

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Headers(
    @SerializedName("Host")
    val host: String
)
