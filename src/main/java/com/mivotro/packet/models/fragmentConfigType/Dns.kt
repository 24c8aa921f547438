/*
 * Maps the JSON dns object: a query strategy string plus a list of server strings.
 */
package com.mivotro.packet.models.fragmentConfigType

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Dns(
    @SerializedName("queryStrategy")
    val queryStrategy: String,
    @SerializedName("servers")
    val servers: List<String>
)
