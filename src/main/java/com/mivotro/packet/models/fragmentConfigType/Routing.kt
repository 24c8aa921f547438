/*
 * Maps the routing object: a domain strategy string and the Rule entries in their JSON order.
 */
package com.mivotro.packet.models.fragmentConfigType

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Routing(
    @SerializedName("domainStrategy")
    val domainStrategy: String,
    @SerializedName("rules")
    val rules: List<Rule>
)
