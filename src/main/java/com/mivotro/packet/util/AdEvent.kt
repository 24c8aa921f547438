/*
 * Closed set of ad lifecycle outcomes, where only a failed show carries data: its error text.
 */
package com.mivotro.packet.util

sealed class AdEvent {
    data object AdShown : AdEvent()
    data object AdImpression : AdEvent()
    data object AdDismissed : AdEvent()
    data object AdClicked : AdEvent()
    data class AdShowFailed(val error: String) : AdEvent()
}
