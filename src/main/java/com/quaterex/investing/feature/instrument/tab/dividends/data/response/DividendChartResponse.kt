/*
 * Wraps a list of dividend chart records with an optional cursor string; the list is required.
 */
package com.quaterex.investing.feature.instrument.tab.dividends.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DividendChartResponse(
    @Json(name = "cursor") val cursor: String?,
    @Json(name = "data") val data: List<DividendChartData>,
)
