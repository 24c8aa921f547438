/*
 * Holds the app settings read from JSON by Gson; only channelLink and timer are public, and every
 * field falls back to a default.
 */
package com.mivotro.packet.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; Gson uses it, so
 * keys missing from the JSON keep these values, for example timer stays 1800.
 */
data class ResponseApp(

    @SerializedName("appVersion")
    private val appVersion: String = "1.5.3.4",

    @SerializedName("delay")
    private val delay: Long = 16000,

    @SerializedName("adShowDelay")
    private val adShowDelay: Long = 10000,

    @SerializedName("dialogBannerDelay")
    private val dialogBannerDelay: Long = 95000,

    @SerializedName("vpnServiceDelay")
    private val vpnServiceDelay: Long = 14000,

    @SerializedName("strategy")
    private val strategy: String = "randomized",

    @SerializedName("concurrency")
    private val concurrency: Int = 10,

    @SerializedName("batchSize")
    private val batchSize: Int = 5,

    @SerializedName("loadingCounterSize")
    private val loadingCounterSize: Int = 150,

    @SerializedName("appUrls")
    private val appUrls: List<ResponseEndpoint> = emptyList(),

    @SerializedName("configsUrls")
    private val configsUrls: List<ResponseEndpoint> = emptyList(),

    // What the launcher hands the main screen: the channel link and the session length in seconds.
    @SerializedName("channelLink")
    val channelLink: String? = null,

    @SerializedName("timer")
    val timer: Int = 30 * 60
)
