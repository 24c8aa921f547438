package com.mivotro.packet.models.fragmentConfigType

import androidx.annotation.Keep
import db.c_2

/**
 * One user per credential set; the id, flow and encryption strings pass through with no checks or
 * parsing.
 */
@Keep
data class User(
    @c_2("alterId")
    val alterId: Int,
    @c_2("email")
    val email: String,
    @c_2("encryption")
    val encryption: String,
    @c_2("flow")
    val flow: String,
    @c_2("id")
    val id: String,
    @c_2("security")
    val security: String
)
