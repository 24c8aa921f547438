/*
 * Closed set of ad dialog events, and onDismiss is its only case.
 */
package com.mivotro.packet.util

sealed class AdDialogEvent {
    object onDismiss : AdDialogEvent()
}
