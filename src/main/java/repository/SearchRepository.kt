/*
 * Loads article lists from the search API, popular or by query, unwrapping each response to its
 * articles inside request, which returns a Result.
 */
package repository

import search.articles.api.SearchArticlesApi
import com.quaterex.investing.feature.search.analysis.data.response.SearchResponse
import api.network.request.request
import app.monitoring.Result

class SearchRepository(
    private val api: SearchArticlesApi
) {
    suspend fun getPopulars(): Result<List<SearchResponse.Article>> =
        request {
            api.searchPopularArticles().data.articles
        }

    /**
     * The query is passed to the API unchanged.
     */
    suspend fun search(query: String): Result<List<SearchResponse.Article>> =
        request {
            api.searchArticles(query).data.articles
        }
}
