/*
 * Moshi-mapped JSON model of one current strategy instrument. Each property reads from a
 * snake_case key, and only category and sector_id may be absent or null.
 */
package com.quaterex.investing.feature.prostrategyinstruments.current.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.InstrumentCategory
import app.watchlist9.Sector

/**
 * With generateAdapter set, Moshi uses the adapter class named after this class plus the
 * JsonAdapter suffix.
 */
@JsonClass(generateAdapter = true)
public data class CurrentInstrumentResponse(
	@Json(name = "instrument_id") val id: Long,
	@Json(name = "icon_url_lm") val iconUrlLight: String,
	@Json(name = "icon_url_dm") val iconUrlDark: String,
	@Json(name = "name") val name: String,
	@Json(name = "symbol") val symbol: String,
	@Json(name = "add_date") val addDate: Long,
	@Json(name = "add_price") val addPrice: Double,
	@Json(name = "total_return") val totalReturn: Double,
	@Json(name = "rationale_brief") val rationale: String,
	@Json(name = "category") val category: InstrumentCategory?,
	@Json(name = "sector_id") val sectorId: Sector?,
)
