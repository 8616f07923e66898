package com.quaterex.investing.feature.instrument.tab.financials.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * data must be present and non-null, but an empty array is accepted.
 */
@JsonClass(generateAdapter = true)
public data class FinancialsResponse(
    @Json(name = "data")
    public val `data`: List<FinancialsDataScreenResponse>,
)
