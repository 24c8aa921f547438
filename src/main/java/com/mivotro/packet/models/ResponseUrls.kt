/*
 * Wraps a parsed list of endpoints under the "urls" key and gives it value equality, hashing and a
 * readable string form, all based only on that list.
 */
package com.mivotro.packet.models

import com.google.gson.annotations.SerializedName

class ResponseUrls(@SerializedName("urls") private val urls: List<ResponseEndpoint>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseUrls) return false

        if (urls != other.urls) return false

        return true
    }

    override fun hashCode(): Int {
        return urls.hashCode()
    }

    override fun toString(): String {
        return "ResponseUrls(urls=$urls)"
    }
}
