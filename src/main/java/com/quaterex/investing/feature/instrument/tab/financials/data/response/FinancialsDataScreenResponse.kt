package com.quaterex.investing.feature.instrument.tab.financials.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wrapper carrying the "screen_data" envelope the response uses.
 */
@JsonClass(generateAdapter = true)
public data class FinancialsDataScreenResponse(
    @Json(name = "screen_data")
    val screenData: FinancialsDataResponse,
)
