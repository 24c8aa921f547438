package com.mivotro.packet.util

import com.google.gson.FormattingStyle
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object JsonUtil {

    private val gson = Gson()
    /**
     * Returns whatever Gson yields, which is null for empty input.
     */
    fun <T> fromJson(src: String, tClass: Class<T>): T? {
        return gson.fromJson(src, tClass)
    }

    fun <T> toJson(data: T?): String {
        return gson.toJson(data)
    }

    fun <T> toJsonPretty(data: T?): String? {
        // Null input gives null instead of the "null" text Gson would write.
        if (data == null) return null
        // A new Gson is built on each call, with every Double (boxed, and the primitive that a
        // non-null Kotlin Double compiles to) written through DoubleFormatAdapter and HTML
        // characters left unescaped.
        val gsonPre = GsonBuilder()
            .setFormattingStyle(FormattingStyle.PRETTY)
            .disableHtmlEscaping()
            .registerTypeAdapter(object : TypeToken<Double>() {}.type, DoubleFormatAdapter())
            .registerTypeAdapter(Double::class.java, DoubleFormatAdapter())
            .create()
        return gsonPre.toJson(data)
    }

    /** Writes a whole Double as an integer (a port as 443, not 443.0). */
    class DoubleFormatAdapter : JsonSerializer<Double> {
        override fun serialize(src: Double, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
            if (src % 1 == 0.0) JsonPrimitive(src.toLong()) else JsonPrimitive(src)
    }
}
