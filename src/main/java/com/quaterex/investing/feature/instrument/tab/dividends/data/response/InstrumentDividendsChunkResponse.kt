/*
 * Wraps the list of DividendsChunkData elements that the response carries under its data key.
 */
package com.quaterex.investing.feature.instrument.tab.dividends.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentDividendsChunkResponse(
    @Json(name = "data")
    val data: List<DividendsChunkData>
)
