/*
 * Pairs an address and integer port with the User list for that endpoint, parsed from JSON.
 */
package com.mivotro.packet.models.fragmentConfigType

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Vnext(
    @SerializedName("address")
    val address: String,
    @SerializedName("port")
    val port: Int,
    @SerializedName("users")
    val users: List<User>
)
