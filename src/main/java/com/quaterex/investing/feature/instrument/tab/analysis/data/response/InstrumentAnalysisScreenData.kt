/*
 * Holds the analysis list and a nullable nextPage, which may be absent or JSON null.
 */
package com.quaterex.investing.feature.instrument.tab.analysis.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InstrumentAnalysisScreenData(
    @Json(name = "analysis") val analysis: List<InstrumentAnalysisItem>,
    @Json(name = "next_page") val nextPage: Int?,
)
