/*
 * Declares a Retrofit GET whose full URL and headers are supplied per call, returning the raw
 * Response so callers can check its status.
 */
package com.mivotro.packet.data.network

import com.mivotro.packet.models.ResponseConfigInfo
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface ApplicationApiService {
    @GET
    suspend fun fetchConfigInfo(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
    ): Response<ResponseConfigInfo>
}
