/*
 * Retrofit call to get_screen.php that sends every map entry as a query parameter and parses an
 * InstrumentHoldingsListResponse.
 */
package screen.network

import instrument.holdings2.InstrumentHoldingsListResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface ScreenApi {
    @GET("/get_screen.php")
    suspend fun fetchScreenWithParams(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): InstrumentHoldingsListResponse
}
