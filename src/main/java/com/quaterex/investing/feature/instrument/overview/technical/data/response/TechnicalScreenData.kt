/*
 * Wraps the list found under the JSON key "technical_data"; the list is required and may not be
 * null.
 */
package com.quaterex.investing.feature.instrument.overview.technical.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TechnicalScreenData(
        @Json(name = "technical_data") val technicalData: List<TechnicalData>
)
