package com.mivotro.packet.models.fragmentConfigType

import androidx.annotation.Keep
import db.c_2

/**
 * Every property is non-null and has no default, so each must be supplied at construction.
 */
@Keep
data class FragmentConfigType(
    @c_2("dns")
    val dns: Dns,
    @c_2("inbounds")
    val inbounds: List<Inbound>,
    @c_2("log")
    val log: Log,
    @c_2("outbounds")
    val outbounds: List<Outbound>,
    @c_2("remarks")
    val remarks: String,
    @c_2("routing")
    val routing: Routing
)
