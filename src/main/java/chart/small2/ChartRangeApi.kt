/*
 * Declares a module-internal suspending Retrofit GET to chart_range.php, keyed by pair_ID and
 * range, whose body is parsed as ChartResponse.
 */
package chart.small2

import com.quaterex.investing.features.chart.small.data.response.ChartResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit API for chart range data.
 */
internal interface ChartRangeApi {

    @GET("/chart_range.php")
    suspend fun fetchChart(
        @Query("pair_ID") instrumentId: Long,
        @Query("range") range: String
    ): ChartResponse
}
