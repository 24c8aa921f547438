/*
 * Models one JSON object that nests Fragment and Response objects and a list of Vnext entries.
 */
package com.mivotro.packet.models.fragmentConfigType

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SettingsX(
    @SerializedName("domainStrategy")
    val domainStrategy: String,

    @SerializedName("fragment")
    val fragment: Fragment,

    @SerializedName("response")
    val response: Response,

    @SerializedName("vnext")
    val vnext: List<Vnext>
)
