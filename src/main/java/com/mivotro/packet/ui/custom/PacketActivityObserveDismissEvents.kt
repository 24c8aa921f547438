/*
 * Collects dismiss-dialog events from the shared event bus, forwarding each as a dismiss to the
 * view model and clearing the ad-flow flag so a later HandleAdFlow can start.
 */
package com.mivotro.packet.ui.custom

import com.mivotro.packet.util.AdDialogEvent
import com.mivotro.packet.util.EventBus
import com.mivotro.packet.util.Events
import java.util.TimeZone
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance

internal suspend fun observeDismissEvents(activity: PacketActivity) {
    // collectLatest cancels an unfinished handler when a newer event arrives.
    EventBus.events.filterIsInstance<Events.DismissDialog>().collectLatest {
        coroutineContext.ensureActive()
        activity.viewModel.dismissChannel.send(AdDialogEvent.onDismiss)
        activity.adFlowActive.set(false)
        val blockIranAds = listOf("Asia/Tehran").contains(TimeZone.getDefault().id)
        if (!blockIranAds) {
            activity.viewModel.resetAd()
        }
    }
}
