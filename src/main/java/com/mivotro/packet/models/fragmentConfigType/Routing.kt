package com.mivotro.packet.models.fragmentConfigType

import androidx.annotation.Keep
import db.c_2

/**
 * The rules list keeps its order.
 */
@Keep
data class Routing(
    @c_2("domainStrategy")
    val domainStrategy: String,
    @c_2("rules")
    val rules: List<Rule>
)
