/*
 * Retrofit endpoint that fetches the stock screen instruments for one country, passing countryId
 * as a query parameter alongside fixed screen parameters.
 */
package app.markets.api

import com.quaterex.investing.feature.markets.stocks.data.response.StocksInstrumentsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface StocksInstrumentsApi {

    @GET("/get_screen.php?v2=1&screen_ID=3&section=ALL&structured=1")
    suspend fun fetchInstruments(@Query("countryID") countryId: Int): StocksInstrumentsResponse
}
