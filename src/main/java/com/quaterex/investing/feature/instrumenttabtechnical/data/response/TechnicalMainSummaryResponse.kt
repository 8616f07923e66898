/*
 * Holds the main summary block: a label string plus its text colour and background colour strings,
 * each mapped from a snake_case JSON key.
 */
package com.quaterex.investing.feature.instrumenttabtechnical.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TechnicalMainSummaryResponse(
        @Json(name = "text")
        val text: String,
        @Json(name = "text_color")
        val textColor: String,
        @Json(name = "bg_color")
        val bgColor: String,
)
