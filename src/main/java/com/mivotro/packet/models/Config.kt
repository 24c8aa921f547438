/*
 * Gson model of one server entry; the nested config object is parsed as ConfigType, and @Keep
 * preserves the class for reflective parsing.
 */
package com.mivotro.packet.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Config(

    @SerializedName("config")
    val config: ConfigType,

    @SerializedName("countryName")
    val countryName: String,

    @SerializedName("id")
    val id: Int,

    @SerializedName("ping")
    val ping: Int,

    @SerializedName("mark")
    val mark: Boolean,

    @SerializedName("symbol")
    val symbol: String

)
