package app.search.repository

import api.network.request.request
import app.monitoring.Result
import com.quaterex.investing.feature.search.events.data.response.SearchResponse
import searchapi.SearchApi

class SearchRepository(private val api: SearchApi) {

    /**
     * Searchs for events by query.
     * @param query Search query
     * @return result object
     */
    suspend fun search(query: String): Result<List<SearchResponse.Event>> = request {
        // Only the events list is kept; the rest of the response is dropped.
        api.searchEvents(query)!!.data.events
    }
}
