/*
 * Loads the app configuration from a ranked list of endpoints and falls back to the cached config
 * when every endpoint fails. execute picks the list: cached backup URLs whose status is true,
 * otherwise the native data source's endpoints. fetchConfigInfo tries them in order and caches the
 * first successful payload and its backup URLs, so a later run can start from those URLs.
 */
package com.mivotro.packet.data.repository

import com.mivotro.packet.data.manager.HybridCacheManager
import com.mivotro.packet.data.network.ApplicationApiService
import com.mivotro.packet.data.source.NativeLocalDataSource
import com.mivotro.packet.models.ResponseConfigInfo
import com.mivotro.packet.models.ResponseEndpoint
import com.mivotro.packet.util.AnalyticsLogger
import com.mivotro.packet.util.AppEvent
import java.util.concurrent.CancellationException
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

@Singleton
class ConfigInfoRepository(
    val apiService: ApplicationApiService,
    val cacheManager: HybridCacheManager,
    val nativeDataSource: NativeLocalDataSource,
    val analyticsLogger: AnalyticsLogger
) {

    private suspend fun fetchConfigInfo(endpoints: List<ResponseEndpoint>): Result<ResponseConfigInfo> {
        // Ascending sort, so the lowest priority value is tried first.
        val sortedEndpoints = endpoints.sortedBy { it.priority }

        for (endpoint in sortedEndpoints) {
            // At least one attempt: a retryCount of 0 or -2 gives 1 try, while 3 gives 3.
            val currentRetryCount = if (endpoint.retryCount < 1) 1 else endpoint.retryCount
            val currentHeaders = endpoint.authHeaders

            repeat(currentRetryCount) {
                try {
                    // A timeout yields null instead of throwing, so it fails the attempt just like
                    // a non-success status.
                    val response = withTimeoutOrNull(endpoint.timeoutMs) {
                        apiService.fetchConfigInfo(endpoint.url, currentHeaders)
                    }

                    if (response != null && response.isSuccessful) {
                        // A missing body ends only this attempt, and the loop moves on to the next
                        // retry.
                        val serverPayload = response.body() ?: return@repeat

                        analyticsLogger.logEvent(AppEvent.FallbackEndpoint(endpoint.name))

                        // saveBackupUrls is only called with a non-empty list.
                        if (serverPayload.backupUrls.isNotEmpty()) {
                            cacheManager.saveBackupUrls(serverPayload.backupUrls)
                        }
                        cacheManager.saveConfigInfo(serverPayload)

                        return Result.success(serverPayload)
                    }
                } catch (e: CancellationException) {
                    // Rethrown so that cancellation stops the whole loop instead of counting as a
                    // failed attempt.
                    throw e
                } catch (e: Exception) {
                    // failed attempt; move on to the next attempt or endpoint
                }
            }
        }
        return Result.failure(Exception("all urls are down"))
    }

    suspend fun execute(): Result<ResponseConfigInfo> = withContext(Dispatchers.IO) {
        try {
            // Runs before any cache read, so the reads below see the migrated state.
            cacheManager.performSmartMigrationCacheInUpdate()

            val cachedDynamicUrls = cacheManager.getBackupUrls()
            // A null cache and a list with no valid entries both lead to the native endpoints.
            val validDynamicUrls = cachedDynamicUrls?.filter { it.status }

            val urlsToFetch = if (!validDynamicUrls.isNullOrEmpty()) {
                validDynamicUrls
            } else {
                nativeDataSource.getFallbackEndpoints()
            }

            // Network first, then the last cached config; if both are missing, the exception is
            // caught below and returned as a failure.
            val configInfo = fetchConfigInfo(urlsToFetch).getOrNull() ?: cacheManager.getConfigInfo()
                ?: throw IllegalStateException("Network is disconnect and cache is empty")

            return@withContext Result.success(configInfo)

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return@withContext Result.failure(e)
        }
    }
}
