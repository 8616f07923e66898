/*
 * Fetches news articles, either popular ones or ones matching a query, and wraps each API call in
 * request so callers receive a Result.
 */
package app.search.data

import api.network.request.request
import app.monitoring.Result
import app.search.news.SearchNewsApi
import com.quaterex.investing.feature.search.news.data.response.SearchResponse

class SearchRepository(private val api: SearchNewsApi) {

    suspend fun getPopulars(): Result<List<SearchResponse.Article>> = request {
        api.fetchPopularNews().data.articles
    }

    /**
     * The query is passed to the API unchanged, with no trimming or empty check here.
     */
    suspend fun search(query: String): Result<List<SearchResponse.Article>> = request {
        api.searchNews(query).data.articles
    }

}
