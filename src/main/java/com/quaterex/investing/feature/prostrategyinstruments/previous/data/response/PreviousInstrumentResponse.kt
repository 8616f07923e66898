/*
 * Moshi-mapped record of one instrument's add and remove data, where each @Json name maps a
 * snake_case key to a Kotlin property. Only category and sectorId are nullable, so every other key
 * must be present and non-null in the JSON.
 */
package com.quaterex.investing.feature.prostrategyinstruments.previous.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.Category
import app.watchlist9.Sector as SectorId

/**
 * With generateAdapter = true, Moshi uses the generated PreviousInstrumentResponseJsonAdapter for
 * this class rather than reflection.
 */
@JsonClass(generateAdapter = true)
internal data class PreviousInstrumentResponse(
    @Json(name = "instrument_id") val id: Long,
    @Json(name = "icon_url_lm") val iconUrlLight: String,
    @Json(name = "icon_url_dm") val iconUrlDark: String,
    @Json(name = "add_date") val addDate: Long,
    @Json(name = "add_price") val addPrice: Double,
    @Json(name = "remove_date") val removeDate: Long,
    @Json(name = "remove_price") val removePrice: Double,
    @Json(name = "total_return") val totalReturn: Double,
    @Json(name = "rationale_brief") val rationale: String,
    @Json(name = "category") val category: Category?,
    @Json(name = "sector_id") val sectorId: SectorId?,
)
