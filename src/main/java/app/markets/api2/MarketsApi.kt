/*
 * Declares one suspending Retrofit GET that returns a MarketsResponse for an instrument id;
 * Retrofit leaves out cur2 when currencyId is null.
 */
package app.markets.api2

import com.quaterex.investing.feature.melterio.data.response.MarketsResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit service for the markets of an instrument.
 */
interface MarketsApi {
    @GET("/get_screen.php?screen_ID=86&TRACKING_FIRED=true")
    suspend fun fetchMarkets(
        @Query("pair_ID") instrumentId: Long,
        @Query("cur2") currencyId: Int?
    ): MarketsResponse
}
