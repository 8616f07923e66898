/*
 * One technical summary row for a timeframe: a text plus its text_color and bg_color strings, with
 * all four JSON fields required and non-null.
 */
package com.quaterex.investing.feature.instrument.overview.technical.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TechnicalSummaryResponse(
    @Json(name = "timeframe")
    val timeFrame: String,
    @Json(name = "text")
    val text: String,
    @Json(name = "text_color")
    val textColor: String,
    @Json(name = "bg_color")
    val bgColor: String
)
