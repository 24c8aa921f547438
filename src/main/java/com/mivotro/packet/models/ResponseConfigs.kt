/*
 * Wraps the configs and subscriptions lists from a response and gives them value equality by hand,
 * since it is a plain class rather than a data class.
 */
package com.mivotro.packet.models

import com.google.gson.annotations.SerializedName

class ResponseConfigs(
    @SerializedName("configs") private val configs: List<Config>,
    @SerializedName("subscriptions") private val subscriptions: List<Subscription>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseConfigs) return false

        if (configs != other.configs) return false
        if (subscriptions != other.subscriptions) return false

        return true
    }

    /**
     * Combines both list hashes with the usual 31 multiplier, so instances that are equal under
     * equals also hash alike.
     */
    override fun hashCode(): Int {
        var result = configs.hashCode()
        result = 31 * result + subscriptions.hashCode()
        return result
    }

    override fun toString(): String {
        return "ResponseConfigs(configs=$configs, subscriptions=$subscriptions)"
    }
}
