/*
 * A process-wide bus built on a MutableSharedFlow of Any. Publishers emit into mutableEvents, and
 * subscribers collect events filtered to one type. The flow has no replay and no extra buffer, so
 * an emit suspends until every current subscriber has received the event.
 */
package com.mivotro.packet.util

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlin.coroutines.coroutineContext

object EventBus {
    internal val mutableEvents = MutableSharedFlow<Any>(
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    val events = mutableEvents.asSharedFlow()

    // Delivers only the events of type T to the handler
    suspend inline fun <reified T : Any> subscribe(crossinline handler: suspend (T) -> Unit) {
        // collectLatest cancels a handler still running for an earlier event as soon as a newer
        // matching event arrives.
        events.filterIsInstance<T>().collectLatest { event ->
            coroutineContext.ensureActive()
            handler(event)
        }
    }
}
