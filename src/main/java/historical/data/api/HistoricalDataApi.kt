/*
 * Declares a suspending Retrofit call that fetches historical data for one instrument over an
 * interval and a date range.
 */
package historical.data.api

import com.quaterex.investing.feature.instrument.tab.historical.data.response.HistoricalDataResponse
import retrofit2.http.GET
import retrofit2.http.Query

internal interface HistoricalDataApi {
    /**
     * The screen id and tracking flag are fixed in the path; Retrofit appends the four parameters
     * below as extra query fields.
     */
    @GET("/get_screen.php?screen_ID=63&TRACKING_FIRED=true")
    suspend fun getHistoricalData(
        @Query("pair_ID") instrumentId: Long,
        @Query("interval") interval: String,
        @Query("date_from") dateFrom: String,
        @Query("date_to") dateTo: String,
    ): HistoricalDataResponse
}
