/*
 * Deserializes a ResponseConfigInfo from JSON in which the config may sit nested inside arrays or
 * objects. findConfigObject searches for the first object that holds a known config key.
 * deserialize then maps that object with a fresh Gson, or maps the whole input if no such object
 * is found. Any exception produces a default ResponseConfigInfo instead of propagating to the
 * caller.
 */
package com.mivotro.packet.util

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.mivotro.packet.models.ResponseConfigInfo
import java.lang.reflect.Type

class FlexibleJsonDeserializer : JsonDeserializer<ResponseConfigInfo?> {
    companion object {
        fun findConfigObject(element: JsonElement): JsonObject? {
            // Arrays are searched only through their first element. Objects match on any of the
            // three keys, and otherwise their values are searched depth first in entry order. For
            // example, [{"data":{"delay":5}}] yields {"delay":5}.
            if (element is JsonArray) {
                if (element.size() > 0) {
                    return findConfigObject(element.get(0))
                }
            } else if (element is JsonObject) {
                if (element.has("delay") || element.has("appVersion") || element.has("backupUrls")) {
                    return element
                }
                for ((_, value) in element.entrySet()) {
                    val found = findConfigObject(value)
                    if (found != null) return found
                }
            }
            return null
        }
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ResponseConfigInfo {
        try {
            val configObject: JsonElement = findConfigObject(json) ?: json

            // Use Gson to create instance
            val gson: Gson = Gson()
            // A plain Gson without this deserializer registered, so mapping the found object does
            // not call back into deserialize.
            return gson.fromJson(configObject, ResponseConfigInfo::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            // Malformed or mismatched input falls back to a default instance, so callers never
            // receive the exception.
            return ResponseConfigInfo()
        }
    }
}
