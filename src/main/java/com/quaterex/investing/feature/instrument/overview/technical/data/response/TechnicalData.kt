/*
 * A response model that pairs a required main summary with a required integer timeframe, read from
 * snake_case JSON keys.
 */
package com.quaterex.investing.feature.instrument.overview.technical.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TechnicalData(
    @Json(name = "main_summary") val mainSummary: MainSummary,
    @Json(name = "timeframe") val timeFrame: Int
)
