/*
 * Retrofit suspend endpoints on one news search path: searchNews sends key as query parameter
 * string, while fetchPopularNews adds src=popular and sends no key.
 */
package app.search.news

import com.quaterex.investing.feature.search.news.data.response.SearchResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchNewsApi {

    @GET("/search_by_type.php?section=news")
    suspend fun searchNews(
        @Query("string") key: String,
    ): SearchResponse

    @GET("/search_by_type.php?section=news&src=popular")
    suspend fun fetchPopularNews(
    ): SearchResponse
}
