/*
 * Holds the details of one previously held strategy instrument as read from JSON, with each
 * snake_case key mapped to a property by its @Json name. Every property is required except
 * sectorId, which may be null.
 */
package com.quaterex.investing.feature.prostrategyinstrumentdetails.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.watchlist9.Sector as SectorId

/**
 * With generateAdapter set, Moshi looks up the adapter class named after this type plus
 * JsonAdapter, so its keys and nullability must stay in step with the properties below.
 */
@JsonClass(generateAdapter = true)
internal data class PreviousStrategyDetailsResponse(
    @Json(name = "about") val about: String,
    @Json(name = "add_date") val addDate: Long,
    @Json(name = "add_price") val addPrice: Double,
    @Json(name = "chart_data") val chartData: List<ChartDataResponse>,
    @Json(name = "icon_url_dm") val iconUrlDm: String,
    @Json(name = "icon_url_lm") val iconUrlLm: String,
    @Json(name = "instrument_id") val instrumentId: Long,
    @Json(name = "name") val name: String,
    @Json(name = "rationale_brief") val rationaleBrief: String,
    @Json(name = "rationale_detailed") val rationaleDetailed: String,
    @Json(name = "rationale_remove") val rationaleRemove: String,
    @Json(name = "remove_date") val removeDate: Long,
    @Json(name = "remove_price") val removePrice: Double,
    @Json(name = "sector_id") val sectorId: SectorId?,
    @Json(name = "symbol") val symbol: String,
    @Json(name = "total_return") val totalReturn: Double,
)
