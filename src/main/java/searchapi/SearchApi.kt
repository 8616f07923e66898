/*
 * Declares one Retrofit suspend GET call to the search endpoint with the section fixed in the
 * path; the key is sent as the string parameter and the response may be null.
 */
package searchapi

import com.quaterex.investing.feature.search.events.data.response.SearchResponse
import retrofit2.http.GET as GetRequest
import retrofit2.http.Query as QueryParam

interface SearchApi {

    @GetRequest("/search_by_type.php?section=ec_event")
    suspend fun searchEvents(
        @QueryParam("string") key: String
    ): SearchResponse?
}
