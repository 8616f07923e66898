/*
 * Top-level response: a required JSON list of InstrumentAnalysisData entries under the key data.
 */
package com.quaterex.investing.feature.instrument.tab.analysis.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InstrumentAnalysisResponse(
    @Json(name = "data") val data: List<InstrumentAnalysisData>,
)
