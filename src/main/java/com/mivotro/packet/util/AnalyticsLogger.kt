/*
 * Contract for recording AppEvent values, where each implementation decides where the events go.
 */
package com.mivotro.packet.util

interface AnalyticsLogger {
    fun logEvent(event: AppEvent)
}
