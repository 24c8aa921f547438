package com.mivotro.packet.models.fragmentConfigType

import androidx.annotation.Keep
import db.c_2

/**
 * Kept from shrinking so the annotated property names still match the config keys when the object
 * is built by reflection.
 */
@Keep
data class Settings(
    @c_2("allowTransparent")
    val allowTransparent: Boolean,
    @c_2("auth")
    val auth: String,
    @c_2("udp")
    val udp: Boolean
)
