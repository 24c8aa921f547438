/*
 * Describes one entry of a Vnext users list, with an integer alterId and five string fields bound
 * to JSON keys.
 */
package com.mivotro.packet.models.fragmentConfigType

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class User(
    @SerializedName("alterId")
    val alterId: Int,
    @SerializedName("email")
    val email: String,
    @SerializedName("encryption")
    val encryption: String,
    @SerializedName("flow")
    val flow: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("security")
    val security: String
)
