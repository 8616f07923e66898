/*
 * Maps one strategy's details JSON onto properties, and Moshi generates an adapter for each
 * annotated class. Every field is non-null with no default, so a missing or null key fails parsing
 * of the whole response. Some names differ: update_frequency fills rebalanceFrequency, and
 * volatility is typed Priority through the Volatility alias. Nested classes hold the multi-year
 * return and two charts, each a ticker with dated points.
 */
package com.quaterex.investing.feature.pro.strategy.details.v2.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.model2.Priority as Volatility

@JsonClass(generateAdapter = true)
internal data class StrategyDetailsResponse(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "index_name") val indexName: String,
    @Json(name = "flag_url") val flagUrl: String,
    @Json(name = "return_1_year") val return1Year: Double,
    @Json(name = "return_n_year") val returnNYear: ReturnNYear,
    @Json(name = "annualized_return") val annualizedReturn: Double,
    @Json(name = "sharpe_ratio") val sharpeRatio: Double,
    @Json(name = "market_cap") val marketCap: String,
    @Json(name = "sector") val sector: String,
    @Json(name = "update_frequency") val rebalanceFrequency: String,
    @Json(name = "volatility") val volatility: Volatility,
    @Json(name = "description") val description: String,
    @Json(name = "start_date") val startDate: Long,
    @Json(name = "size_focus") val sizeFocus: String,
    @Json(name = "trading_region") val tradingRegion: String,
    @Json(name = "economic_region") val economicRegion: String,
    @Json(name = "average_daily_volume") val averageDailyVolume: String,
    @Json(name = "unadjusted_close") val unadjustedClose: String,
    @Json(name = "performance_chart") val performanceChart: Chart,
    @Json(name = "index_chart") val indexChart: Chart,
) {

    @JsonClass(generateAdapter = true)
    data class ReturnNYear(
        @Json(name = "n") val n: Int,
        @Json(name = "return") val value: Double,
    )

    @JsonClass(generateAdapter = true)
    data class Chart(
        @Json(name = "ticker") val ticker: String,
        @Json(name = "points") val points: List<Point>
    )

    /**
     * Parsed points keep JSON array order; nothing here sorts them by date.
     */
    @JsonClass(generateAdapter = true)
    data class Point(
        @Json(name = "date") val date: Long,
        @Json(name = "value") val value: Double
    )
}
