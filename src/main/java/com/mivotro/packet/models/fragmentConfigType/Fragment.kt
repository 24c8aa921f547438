package com.mivotro.packet.models.fragmentConfigType

import androidx.annotation.Keep
import db.c_2

/**
 * All three values are held as strings, not numbers.
 */
@Keep
data class Fragment(
    @c_2("interval")
    val interval: String,
    @c_2("length")
    val length: String,
    @c_2("packets")
    val packets: String
)
