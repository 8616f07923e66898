/*
 * Top-level JSON envelope whose required "data" array holds the instrument entries that Moshi
 * parses.
 */
package com.quaterex.investing.feature.instrument.overview.technical.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentBaseResponse(
    @Json(name = "data")
    val data: List<InstrumentResponse>
)
