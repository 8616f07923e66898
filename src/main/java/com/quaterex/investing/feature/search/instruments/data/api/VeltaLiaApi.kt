package com.quaterex.investing.feature.search.instruments.data.api

import com.quaterex.investing.feature.search.instruments.data.response.SearchResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The instruments search of the search pager: the popular instruments shown before anything is
 * typed, and the instruments matching a typed key.
 */
interface VeltaLiaApi {

    @GET("/search_by_type.php?section=quotes&src=popular")
    suspend fun getPopulars(): SearchResponse

    @GET("/search_by_type.php?section=quotes")
    suspend fun search(@Query("string") query: String): SearchResponse
}
