/*
 * Retrofit API for news search; the query goes in the "string" parameter.
 */
package news.search.api

import news4.NewsRequest
import retrofit2.http.GET
import retrofit2.http.Query

interface NewsSearchService {

    @GET("/search_by_type.php?section=news")
    suspend fun searchNews(@Query("string") query: String): NewsRequest
}
