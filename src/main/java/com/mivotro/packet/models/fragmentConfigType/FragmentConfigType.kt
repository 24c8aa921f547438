/*
 * Root model of the whole config: Gson fills it from one JSON document, nesting the dns, inbounds,
 * log, outbounds, remarks and routing sections.
 */
package com.mivotro.packet.models.fragmentConfigType

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson does not check Kotlin nullability, so an absent key can leave any of these fields null.
 */
@Keep
data class FragmentConfigType(
    @SerializedName("dns")
    val dns: Dns,
    @SerializedName("inbounds")
    val inbounds: List<Inbound>,
    @SerializedName("log")
    val log: Log,
    @SerializedName("outbounds")
    val outbounds: List<Outbound>,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("routing")
    val routing: Routing
)
