package com.mivotro.packet.models.fragmentConfigType

import androidx.annotation.Keep
import db.c_2

/**
 * The mark and keep-alive idle values are plain Ints, so an absent key yields zero rather than
 * null.
 */
@Keep
data class Sockopt(
    @c_2("dialerProxy")
    val dialerProxy: String,
    
    @c_2("mark")
    val mark: Int,
    
    @c_2("tcpKeepAliveIdle")
    val tcpKeepAliveIdle: Int,
    
    @c_2("tcpNoDelay")
    val tcpNoDelay: Boolean
)
