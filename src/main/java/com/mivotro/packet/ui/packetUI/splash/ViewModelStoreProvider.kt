/*
 * Exposes an activity's ViewModelStore as a zero-argument function.
 */
package com.mivotro.packet.ui.packetUI.splash

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(
    val activity: ComponentActivity
) : Lambda<ViewModelStore>(0),
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Fetched on each call, not stored when constructed.
        return activity.viewModelStore
    }
}
