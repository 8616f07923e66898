/*
 * Declares a suspending Retrofit GET to chart_range.php that sends range and pair_ID as query
 * parameters and parses the body as ChartDataResponse.
 */
package chart.small2

import com.quaterex.investing.features.chart.small.data.response.ChartDataResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit API for chart data.
 * Endpoint: chart_range.php
 */
interface ChartDataApi {

    @GET("/chart_range.php")
    suspend fun fetchChartData(
        @Query("range") range: String,
        @Query("pair_ID") pairId: Long
    ): ChartDataResponse
}
