/*
 * Retrofit endpoint that fetches holdings, sending the instrument id as pair_ID on a fixed screen
 * query.
 */
package app.holdings3

import com.quaterex.investing.feature.instrument.overview.holdings.data.response.HoldingsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface InstrumentHoldingsApi {
    @GET("/get_screen.php?screen_ID=125")
    suspend fun getHoldings(@Query("pair_ID") instrumentId: Long): HoldingsResponse
}
