/*
 * One element of the envelope's data array, which requires a "screen_data" object mapped to
 * InstrumentScreenDataResponse.
 */
package com.quaterex.investing.feature.instrument.overview.technical.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentResponse(
    @Json(name = "screen_data")
    val screenData: InstrumentScreenDataResponse
)
