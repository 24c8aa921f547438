/*
 * Passes both API calls straight through to ApiService.
 */
package datasources

import api.ApiService

class RemoteDataSource(private val apiService: ApiService) {

    suspend fun getAppInfo() = apiService.getAppInfo()

    suspend fun getConfigInfo() = apiService.getConfigInfo()
}
