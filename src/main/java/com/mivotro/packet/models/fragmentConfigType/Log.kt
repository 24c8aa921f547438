package com.mivotro.packet.models.fragmentConfigType

import androidx.annotation.Keep
import db.c_2

/**
 * All three log settings are plain strings, with no enum checking.
 */
@Keep
data class Log(
    @c_2("access")
    val access: String,
    @c_2("error")
    val error: String,
    @c_2("loglevel")
    val loglevel: String
)
