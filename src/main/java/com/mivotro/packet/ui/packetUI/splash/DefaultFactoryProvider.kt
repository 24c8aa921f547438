/*
 * Exposes an activity's default ViewModel factory as a zero-argument function.
 */
package com.mivotro.packet.ui.packetUI.splash

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class DefaultFactoryProvider(val activity: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0)
, () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
    // The property is read again on every invoke, not captured at construction.
    return activity.defaultViewModelProviderFactory
    } }
