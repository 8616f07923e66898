/*
 * Strategy details payload that Moshi decodes from snake_case JSON keys into camelCase properties,
 * including a list of chart points and the Sector type imported as SectorId. Every property is
 * required and non-null except sectorId, which may be null or absent; the paired adapter enforces
 * this when reading.
 */
package com.quaterex.investing.feature.prostrategyinstrumentdetails.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.watchlist9.Sector as SectorId

@JsonClass(generateAdapter = true)
data class CurrentStrategyDetailsResponse(
    @Json(name = "about")
    val about: String,
    @Json(name = "add_date")
    val addDate: Long,
    @Json(name = "add_price")
    val addPrice: Double,
    @Json(name = "chart_data")
    val chartData: List<ChartDataResponse>,
    @Json(name = "icon_url_dm")
    val iconUrlDm: String,
    @Json(name = "icon_url_lm")
    val iconUrlLm: String,
    @Json(name = "instrument_id")
    val instrumentId: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "rationale_brief")
    val rationaleBrief: String,
    @Json(name = "rationale_detailed")
    val rationaleDetailed: String,
    @Json(name = "sector_id")
    val sectorId: SectorId?,
    @Json(name = "symbol")
    val symbol: String,
    @Json(name = "total_return")
    val totalReturn: Double
)
