package com.mivotro.packet.models.fragmentConfigType

import androidx.annotation.Keep
import db.c_2

/**
 * The vnext list holds every server entry; fragment and response are each nested objects that must
 * be supplied.
 */
@Keep
data class SettingsX(
    @c_2("domainStrategy")
    val domainStrategy: String,

    @c_2("fragment")
    val fragment: Fragment,

    @c_2("response")
    val response: Response,

    @c_2("vnext")
    val vnext: List<Vnext>
)
