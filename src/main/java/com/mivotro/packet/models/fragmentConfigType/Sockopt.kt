/*
 * Carries four socket option values that Gson binds to JSON by the keys in each annotation.
 */
package com.mivotro.packet.models.fragmentConfigType

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Sockopt(
    @SerializedName("dialerProxy")
    val dialerProxy: String,
    
    @SerializedName("mark")
    val mark: Int,
    
    @SerializedName("tcpKeepAliveIdle")
    val tcpKeepAliveIdle: Int,
    
    @SerializedName("tcpNoDelay")
    val tcpNoDelay: Boolean
)
