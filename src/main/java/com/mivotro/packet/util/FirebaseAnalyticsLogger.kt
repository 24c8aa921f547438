/*
 * Implements AnalyticsLogger by copying an event's name and parameters into a Bundle and passing
 * it to Firebase Analytics.
 */
package com.mivotro.packet.util

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsLogger(private val firebaseAnalytics: FirebaseAnalytics) : AnalyticsLogger {
    override fun logEvent(event: AppEvent) {
        val eventName = event.eventName
        val params = event.params

        val bundle = Bundle()
        // Each value goes in through its typed put where Bundle has one. Null is stored as the
        // string "null", and any other type is stored as its toString, so no parameter is dropped.
        params.forEach { (key, value) ->
            when (value) {
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                null -> bundle.putString(key, "null")
                else -> bundle.putString(key, value.toString()) // Fallback for other types
            }
        }
        firebaseAnalytics.logEvent(eventName, bundle)
    }
}
