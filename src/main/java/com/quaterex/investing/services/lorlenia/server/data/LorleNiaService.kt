/*
 * Declares one Retrofit GET call that takes a caller-supplied URL and a query map, sends fixed
 * JSON and platform headers, and returns nothing.
 */
package com.quaterex.investing.services.lorlenia.server.data

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap
import retrofit2.http.Url

internal interface LorleNiaService {

    @GET
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
        "Platform: android"
    )
    suspend fun send(
        @Url url: String,
        @QueryMap params: Map<String, String>,
    )
}
