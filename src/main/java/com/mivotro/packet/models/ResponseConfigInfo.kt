/*
 * Holds the parsed configuration response: endpoint lists, configs, subscriptions, and numeric and
 * text settings. Each field is bound to a JSON key by @SerializedName, so Kotlin names can change
 * without changing the wire format.
 */
package com.mivotro.packet.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys missing from
 * the JSON keep these values.
 */
@Keep
data class ResponseConfigInfo(
    @SerializedName("backupUrls") val backupUrls: List<ResponseEndpoint> = emptyList(),
    @SerializedName("configs") val configs: List<Config> = emptyList(),
    @SerializedName("subscriptions") val subscriptions: List<Subscription> = emptyList(),
    @SerializedName("delay") val delay: Long = 16000,
    @SerializedName("appVersion") val appVersion: String = "1.5.3.7",
    @SerializedName("vpnServiceDelay") val vpnServiceDelay: Long = 14000,
    @SerializedName("dialogBannerDelay") val dialogBannerDelay: Long = 60000,
    @SerializedName("strategy") val strategy: String = "randomized",

    @SerializedName("concurrency") val concurrency: Int = 10,
    @SerializedName("batchSize") val batchSize: Int = 5,
    @SerializedName("loadingCounterSize") val loadingCounterSize: Int = 150,
    @SerializedName("note") val note: String = "",
    @SerializedName("adStatus") val adStatus: String = "",
    @SerializedName("interstitialAdDelay") val interstitialAdDelay: Long = 0,
)
