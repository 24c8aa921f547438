/*
 * Connection details inside a server entry; fragmentServer may be null or absent and stays a raw
 * Gson JsonObject tree.
 */
package com.mivotro.packet.models

import androidx.annotation.Keep

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

@Keep
data class ConfigType(

    @SerializedName("configType")
    val configType: String,

    @SerializedName("stringServer")
    val stringServer: String,

    @SerializedName("fragmentServer")
    val fragmentServer: JsonObject?

)
