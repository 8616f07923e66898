/*
 * Declares one suspending GET on /get_screen.php, with query parameters taken from the map passed
 * in.
 */
package quotes.list

import retrofit2.http.GET
import retrofit2.http.QueryMap
import screen.model.StockQuotesDataListResponse

interface QuotesListApi {

    @GET("/get_screen.php")
    suspend fun fetchQuotesList(@QueryMap params: Map<String, String?>): StockQuotesDataListResponse
}
