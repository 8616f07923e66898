/*
 * Moshi model for the top-level analysis response: a required data list of InstrumentAnalysisData
 * entries.
 */
package com.quaterex.investing.feature.instrument.tab.analysis.mutual.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InstrumentAnalysisResponse(
    @Json(name = "data") val data: List<InstrumentAnalysisData>,
)
