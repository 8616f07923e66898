/*
 * Holds the single required analytics info header, which Moshi reads from the info_header JSON
 * key.
 */
package com.quaterex.investing.feature.instrument.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentAnalyticsPairsData(
    @Json(name = "info_header") val infoHeader: InstrumentAnalyticsInfoHeader,
)
