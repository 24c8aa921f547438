/*
 * Maps the log object; access, error and loglevel are all plain strings, taken as given.
 */
package com.mivotro.packet.models.fragmentConfigType

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Log(
    @SerializedName("access")
    val access: String,
    @SerializedName("error")
    val error: String,
    @SerializedName("loglevel")
    val loglevel: String
)
