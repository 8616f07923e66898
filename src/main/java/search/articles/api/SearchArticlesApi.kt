/*
 * Retrofit declarations for article search. One call sends the user's text as the string query
 * parameter, and one fetches popular articles with no input.
 */
package search.articles.api

import com.quaterex.investing.feature.search.analysis.data.response.SearchResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchArticlesApi {

    @GET("/search_by_type.php?section=articles")
    suspend fun searchArticles(
        @Query("string") key: String
    ): SearchResponse

    @GET("/search_by_type.php?section=articles&src=popular")
    suspend fun searchPopularArticles(): SearchResponse
}
