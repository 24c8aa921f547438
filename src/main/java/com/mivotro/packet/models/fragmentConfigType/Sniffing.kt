package com.mivotro.packet.models.fragmentConfigType

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Field names are bound to the keys in the SerializedName annotations, so renaming a property
 * leaves its key unchanged.
 */
@Keep
data class Sniffing(
    @SerializedName("destOverride")
    val destOverride: List<String>,
    
    @SerializedName("enabled")
    val enabled: Boolean,
    
    @SerializedName("routeOnly")
    val routeOnly: Boolean
)
