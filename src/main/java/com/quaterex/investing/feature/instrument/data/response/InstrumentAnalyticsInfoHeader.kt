/*
 * Moshi model carrying only the change percent string, read from the required change_precent key.
 */
package com.quaterex.investing.feature.instrument.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentAnalyticsInfoHeader(
    @Json(name = "change_precent")
    val changePercent: String,
)
