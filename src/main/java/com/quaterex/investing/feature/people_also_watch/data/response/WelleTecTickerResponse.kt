/*
 * Moshi model for one ticker JSON object; the adapter requires instrument_id, symbol and change,
 * while instrument_name and change_direction may be null or absent.
 */
package com.quaterex.investing.feature.people_also_watch.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class WelleTecTickerResponse(
    @Json(name = "instrument_id") val instrumentId: Long,
    @Json(name = "symbol") val symbol: String,
    @Json(name = "instrument_name") val instrumentName: String?,
    @Json(name = "change") val change: Double,
    @Json(name = "change_direction") val changeDirection: String?,
)
