/*
 * Looks up authors matching a query via SearchAuthorsApi inside request, returning the response's
 * author list wrapped in a Result.
 */
package search.repository

import api.network.request.request
import app.monitoring.Result
import app.search.authors.SearchAuthorsApi
import com.quaterex.investing.feature.search.authors.data.response.SearchResponse

class SearchRepository(private val api: SearchAuthorsApi) {

    suspend fun search(query: String): Result<List<SearchResponse.Author>> = request {
        api.searchAuthors(query)!!.data.authors
    }
}
