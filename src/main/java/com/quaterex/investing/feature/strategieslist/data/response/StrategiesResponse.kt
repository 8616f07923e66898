/*
 * Moshi-generated adapters map a payload whose items array becomes a list of strategies, each with
 * returns, volatility and a nested list of previous winners. A winner describes one instrument
 * with light and dark logos, a start and end value, and a total return.
 */
package com.quaterex.investing.feature.strategieslist.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.watchlist9.Sector as SectorId

@JsonClass(generateAdapter = true)
data class StrategiesResponse(
    @Json(name = "items") val strategies: List<Strategy>,
) {
    /**
     * Both returns are parsed as Doubles, while volatility stays a raw string with no numeric
     * parsing.
     */
    @JsonClass(generateAdapter = true)
    data class Strategy(
        @Json(name = "flag_url") val flag: String,
        @Json(name = "id") val id: String,
        @Json(name = "name") val name: String,
        @Json(name = "description") val description: String,
        @Json(name = "return_1_year") val return1Year: Double,
        @Json(name = "return_5_year") val return5Year: Double,
        @Json(name = "volatility") val volatility: String,
        @Json(name = "previous_winners") val previousWinners: List<PreviousWinner>,
    )

    /**
     * Only sector_id is nullable, so it may be null or absent; the start and end dates are kept as
     * raw Long values with no conversion here.
     */
    @JsonClass(generateAdapter = true)
    data class PreviousWinner(
        @Json(name = "instrument_id") val id: Long,
        @Json(name = "logo") val logoLight: String,
        @Json(name = "logo_dark") val logoDark: String,
        @Json(name = "name") val name: String,
        @Json(name = "symbol") val symbol: String,
        @Json(name = "start_date") val startDate: Long,
        @Json(name = "end_date") val endDate: Long,
        @Json(name = "total_return") val totalReturn: Double,
        @Json(name = "sector_id") val sectorId: SectorId?,
    )
}
