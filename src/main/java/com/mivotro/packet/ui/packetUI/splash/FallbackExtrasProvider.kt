package com.mivotro.packet.ui.packetUI.splash

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Supplies the extras from [producer] when it yields any, else the activity's default extras.
 */
class FallbackExtrasProvider(
    val producer: (() -> CreationExtras)?,
    val activity: ComponentActivity
) : Lambda<CreationExtras>(0),
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer falls back to the activity's default extras; a non-null producer's
        // result is always used.
        return producer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
