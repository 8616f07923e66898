/*
 * Wraps a required "instruments" array of InstrumentResponse entries decoded from JSON.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentDetailsResponse(
    @Json(name = "instruments") val instruments: List<InstrumentResponse>
)
