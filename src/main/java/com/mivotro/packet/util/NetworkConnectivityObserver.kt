/*
 * Exposes whether the device is online as one shared StateFlow. A callbackFlow registers a
 * default-network callback only while connectivityState has collectors, and it emits true on
 * onAvailable and false on onLost. Before any event arrives, the value is read synchronously from
 * the active network when the object is built.
 */
package com.mivotro.packet.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.stateIn

@Singleton
class NetworkConnectivityObserver @Inject constructor(
    context: Context
) {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val connectivityFlow: Flow<Boolean> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {

            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // Network is generally available when callback fires.
                trySend(true)
            }

            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                super.onCapabilitiesChanged(network, networkCapabilities)
                val isValidated =
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                trySend(false)
            }

        }
        // Events follow the system's default network only, so changes on other networks are not
        // reported.
        connectivityManager.registerDefaultNetworkCallback(callback)

        // awaitClose keeps the flow open until collection stops, and unregistering there keeps the
        // callback from outliving its subscribers.
        awaitClose {
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }

    /**
     * WhileSubscribed(5000) keeps the callback registered for 5 seconds after the last subscriber
     * leaves, so a quick resubscribe reuses it. After that the callback is unregistered, but the
     * last value stays readable.
     */
    val connectivityState: StateFlow<Boolean> = connectivityFlow.stateIn(
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        started = SharingStarted.WhileSubscribed(5000L), initialValue = run {
            // Get the current active network connection
            val activeNetwork = connectivityManager.activeNetwork
            // With no active network or no capabilities this is null, and the comparisons below
            // turn that into false.
            val capabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }

            // Check if the network has internet and is validated (not just connected to wifi with no web)
            capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true &&
                    capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
        }
    )
}
