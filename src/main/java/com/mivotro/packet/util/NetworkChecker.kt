/*
 * A network callback that records availability in a state flow, which starts as true, becomes true
 * after onAvailable and false after onLost.
 */
package com.mivotro.packet.util

import android.net.ConnectivityManager
import android.net.Network

import kotlinx.coroutines.flow.MutableStateFlow

class NetworkChecker : ConnectivityManager.NetworkCallback() {

    private val isNetworkAvailable = MutableStateFlow(true)

    override fun onAvailable(network: Network) {
        isNetworkAvailable.value = true
    }

    override fun onLost(network: Network) {
        isNetworkAvailable.value = false
    }


}
