/*
 * Sends a dismiss event into the view model's dismiss channel, suspending until accepted.
 */
package com.mivotro.packet.ui.custom

import com.mivotro.packet.util.AdDialogEvent

internal suspend fun dismissAdOnStop(activity: PacketActivity) {
    activity.viewModel.dismissChannel.send(AdDialogEvent.onDismiss)
}
