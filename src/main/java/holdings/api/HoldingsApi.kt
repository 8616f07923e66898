/*
 * Retrofit endpoint that fetches holdings for one instrument, sending its id as the pair_ID query
 * on a fixed screen path.
 */
package holdings.api

import com.quaterex.investing.feature.instrumentholdings.data.response.HoldingsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface HoldingsApi {
    @GET("/get_screen.php?screen_ID=125")
    suspend fun getHoldings(
        @Query("pair_ID") instrumentId: Long,
    ): HoldingsResponse
}
