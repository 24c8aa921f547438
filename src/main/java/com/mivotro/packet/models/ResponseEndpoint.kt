/*
 * Describes one endpoint from a response: its URL, optional authentication header parts, enabled
 * status, priority, timeout and retry count. The class builds its auth header on demand from the
 * three private token fields. It implements value equality by hand over all ten fields.
 */
package com.mivotro.packet.models

import com.google.gson.annotations.SerializedName

/**
 * Defaults apply to keys missing from the JSON, so an absent priority becomes Int.MAX_VALUE and an
 * absent status becomes true.
 */
class ResponseEndpoint(
    @SerializedName("id") private val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("url") val url: String = "",
    @SerializedName("headerName") private val headerName: String? = null,
    @SerializedName("tokenPrefix") private val tokenPrefix: String? = null,
    @SerializedName("tokenValue") private val tokenValue: String? = null,

    @SerializedName("status") val status: Boolean = true,

    @SerializedName("priority") val priority: Int = Int.MAX_VALUE,

    @SerializedName("timeoutMs") val timeoutMs: Long = 5000,

    @SerializedName("retryCount") val retryCount: Int = 1
) {

    // Header name mapped to prefix + token; empty unless both header name and token are set
    val authHeaders: Map<String, String>
        get() = linkedMapOf<String, String>().apply {
            // return@apply leaves the map empty instead of leaving the getter, so callers get an
            // empty map rather than null.
            if (headerName.isNullOrBlank() || tokenValue.isNullOrBlank()) return@apply

            // A missing prefix becomes empty. With header "Authorization" and token "abc", a null
            // prefix gives "abc" and prefix "Bearer " gives "Bearer abc".
            val prefix = tokenPrefix.orEmpty()
            put(headerName, prefix + tokenValue)
        }

    /**
     * Null fields add 0 and priority is added as its raw Int value, covering the same fields that
     * equals compares.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + (headerName?.hashCode() ?: 0)
        result = 31 * result + (tokenPrefix?.hashCode() ?: 0)
        result = 31 * result + (tokenValue?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + priority
        result = 31 * result + timeoutMs.hashCode()
        result = 31 * result + retryCount.hashCode()
        return result
    }

    override fun toString(): String {
        return "ResponseEndpoint(id=$id, name=$name, url=$url, headerName=$headerName, tokenPrefix=$tokenPrefix, tokenValue=$tokenValue, status=$status, priority=$priority, timeoutMs=$timeoutMs, retryCount=$retryCount)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseEndpoint) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (url != other.url) return false
        if (headerName != other.headerName) return false
        if (tokenPrefix != other.tokenPrefix) return false
        if (tokenValue != other.tokenValue) return false
        if (status != other.status) return false
        if (priority != other.priority) return false
        if (timeoutMs != other.timeoutMs) return false
        if (retryCount != other.retryCount) return false

        return true
    }
}
