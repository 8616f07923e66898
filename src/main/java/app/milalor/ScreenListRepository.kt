/*
 * Fetches screen list data. It turns a country, a screen and a sort string into a query-parameter
 * map, passes that map to fetchQuotes, and returns the Result unchanged.
 */
package app.milalor

import app.monitoring.Result
import trending.data.ApiService
import norbevan.NorbeVanListDataResponse

class ScreenListRepository(private val api: ApiService) {
    private fun buildQueryParams(
        countryId: Int,
        screenId: Int,
        sortServerParams: String
    ): HashMap<String, String> {
        // Every request carries v2=1 and the screen_ID.
        val client = HashMap<String, String>().apply {
            put("v2", "1")
            put("screen_ID", screenId.toString())
        }

        // -1 means no country filter, 0 means worldwide
        if (countryId != -1 ) {
            if (countryId != 0) {
                // For example, countryId 5 adds countryID=5, 0 adds worldwide=true, and -1 adds
                // neither.
                client["countryID"] = countryId.toString()
            }
            else {
                client["worldwide"] = "true"
            }
        }

        // The sort string is always sent, even when it is empty.
        client["sort"] = sortServerParams

        return client
    }

    suspend fun fetchScreenSummaries(
        countryId: Int,
        screenId: Int,
        sortServerParams: String
    ): Result<NorbeVanListDataResponse> {
        val params = buildQueryParams(countryId, screenId, sortServerParams)

        return api.fetchQuotes(params)
    }
}
