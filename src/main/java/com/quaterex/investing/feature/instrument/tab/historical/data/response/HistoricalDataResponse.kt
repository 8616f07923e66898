/*
 * Top-level historical data response: a required list of screen entries, each read and written by
 * Moshi under a fixed JSON key.
 */
package com.quaterex.investing.feature.instrument.tab.historical.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class HistoricalDataResponse(
    @Json(name = "data") val data: List<HistoricalScreenDataResponse>,
)
