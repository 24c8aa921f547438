/*
 * A single instance is shared wherever it is injected; it holds the config API service and
 * HybridCacheManager.
 */
package com.mivotro.packet.data.repository

import com.mivotro.packet.data.manager.HybridCacheManager
import com.mivotro.packet.data.network.ApplicationApiService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppRepository
    @Inject
    constructor(
        private val apiService: ApplicationApiService,
        private val cacheManager: HybridCacheManager,
    )
