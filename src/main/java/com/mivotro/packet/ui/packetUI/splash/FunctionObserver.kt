package com.mivotro.packet.ui.packetUI.splash

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every value to [function]; instances wrapping the same function are equal.
 */
internal class FunctionObserver (private val function: (Any?) -> Unit) : Observer<Any?>,FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Equality compares wrapped functions, so a second observer around the same function
        // matches the first and removeObserver with a fresh wrapper still finds it.
        return (other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate)
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
