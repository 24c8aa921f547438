package api

import com.mivotro.packet.models.ResponseApp
import com.mivotro.packet.models.ResponseConfigInfo
import retrofit2.Response
import retrofit2.http.GET

/**
 * The config service: app info and config info, relative to the base URL the graph is given.
 */
interface ApiService {
    /**
     * No leading slash, so each path is appended to the base URL's path instead of replacing it.
     */
    @GET("app-info")
    suspend fun getAppInfo(): Response<ResponseApp>

    /**
     * Resolved against the same base URL as app-info.
     */
    @GET("config-info")
    suspend fun getConfigInfo(): Response<ResponseConfigInfo>
}
