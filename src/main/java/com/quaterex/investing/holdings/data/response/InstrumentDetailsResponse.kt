/*
 * Holds the required JSON "instruments" array as a list of InstrumentResponse entries.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentDetailsResponse(
    @Json(name = "instruments") val instruments: List<InstrumentResponse>
)
