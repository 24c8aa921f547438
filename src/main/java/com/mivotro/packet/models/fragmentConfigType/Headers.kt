package com.mivotro.packet.models.fragmentConfigType

import androidx.annotation.Keep
import db.c_2

/**
 * The key string is capitalised "Host", unlike the lowercase keys elsewhere.
 */
@Keep
data class Headers(
    @c_2("Host")
    val host: String
)
