package com.mivotro.packet.models.fragmentConfigType

import androidx.annotation.Keep
import db.c_2

@Keep
data class Dns(
    @c_2("queryStrategy")
    val queryStrategy: String,
    @c_2("servers")
    val servers: List<String>
)
