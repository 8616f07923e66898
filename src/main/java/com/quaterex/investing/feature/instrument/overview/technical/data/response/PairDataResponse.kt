/*
 * One pair entry, which carries the required "technical_summary" list of per-timeframe summary
 * rows.
 */
package com.quaterex.investing.feature.instrument.overview.technical.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PairDataResponse(
    @Json(name = "technical_summary")
    val technicalSummary: List<TechnicalSummaryResponse>
)
