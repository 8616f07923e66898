/*
 * Fetches popular instruments and search results for a query through VeltaLiaApi, running each
 * call inside request and unwrapping the response down to its instruments list.
 */
package search.repository2

import api.network.request.request
import app.monitoring.Result
import com.quaterex.investing.feature.search.instruments.data.api.VeltaLiaApi
import com.quaterex.investing.feature.search.instruments.data.response.SearchResponse

class SearchRepository(
    private val api: VeltaLiaApi
) {

    suspend fun getPopulars() =
        request { api.getPopulars().data.instruments }

    /**
     * The declared return type shows that request wraps the list in a Result.
     */
    suspend fun search(query: String): Result<List<SearchResponse.Instrument>> =
        request {
            api.search(query).data.instruments
        }
}
