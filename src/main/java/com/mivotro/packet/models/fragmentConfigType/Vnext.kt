package com.mivotro.packet.models.fragmentConfigType

import androidx.annotation.Keep
import db.c_2

/**
 * The port is not range-checked here, and users may be an empty list.
 */
@Keep
data class Vnext(
    @c_2("address")
    val address: String,
    @c_2("port")
    val port: Int,
    @c_2("users")
    val users: List<User>
)
