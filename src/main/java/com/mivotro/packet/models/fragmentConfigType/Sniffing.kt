package com.mivotro.packet.models.fragmentConfigType

import androidx.annotation.Keep
import db.c_2

/**
 * Field names are bound to the keys in the c_2 annotations, so renaming a property leaves its key
 * unchanged.
 */
@Keep
data class Sniffing(
    @c_2("destOverride")
    val destOverride: List<String>,
    
    @c_2("enabled")
    val enabled: Boolean,
    
    @c_2("routeOnly")
    val routeOnly: Boolean
)
