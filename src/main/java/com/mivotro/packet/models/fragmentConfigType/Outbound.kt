package com.mivotro.packet.models.fragmentConfigType

import androidx.annotation.Keep
import db.c_2

/**
 * Settings here is SettingsX, a different type from the Settings that Inbound uses.
 */
@Keep
data class Outbound(
    @c_2("protocol")
    val protocol: String,
    @c_2("settings")
    val settings: SettingsX,
    @c_2("streamSettings")
    val streamSettings: StreamSettings,
    @c_2("tag")
    val tag: String
)
