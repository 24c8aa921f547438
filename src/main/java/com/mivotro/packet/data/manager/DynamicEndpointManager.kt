package com.mivotro.packet.data.manager

import com.mivotro.packet.models.ResponseEndpoint
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the current endpoints and exposes them as a read-only StateFlow.
 */
@Singleton
class DynamicEndpointManager {
    /**
     * Starts as an empty list, so collectors get an empty value before any endpoints are set.
     */
    private val endpointsState = MutableStateFlow<List<ResponseEndpoint>>(emptyList())
    /**
     * Read-only view; only code inside this class can change the value.
     */
    val endpoints: StateFlow<List<ResponseEndpoint>> = endpointsState.asStateFlow()
}
