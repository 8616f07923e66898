/*
 * Declares Retrofit endpoints for one instrument's earnings: a table screen that takes an optional
 * last timestamp, and a chart endpoint that returns a list of points.
 */
package app.earnings.api

import com.quaterex.investing.feature.instrument.tab.earnings.data.response.EarningsChartResponse
import com.quaterex.investing.feature.instrument.tab.earnings.data.response.EarningsResponse
import retrofit2.http.GET
import retrofit2.http.Query

internal interface EarningsApi {

    /**
     * A null lastTimestamp leaves the lasttimestamp query parameter out, because Retrofit skips
     * null query values.
     */
    @GET("/get_screen.php?screen_ID=62&TRACKING_FIRED=true")
    suspend fun loadEarnings(
        @Query("pair_ID") instrumentId: Long,
        @Query("lasttimestamp") lastTimestamp: Long?,
    ): EarningsResponse

    @GET("/chart_earning.php")
    suspend fun loadEarningsChart(@Query("pair_ID") instrumentId: Long): List<EarningsChartResponse>
}
