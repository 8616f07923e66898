/*
 * Moshi model for one element of the response's data list, holding the required screen_data
 * object.
 */
package com.quaterex.investing.feature.instrument.tab.analysis.mutual.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InstrumentAnalysisData(
    @Json(name = "screen_data") val screenData: InstrumentAnalysisScreenData,
)
