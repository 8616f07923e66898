/*
 * Top-level instrument info response, holding the list of screen data entries.
 */
package com.quaterex.investing.services.instrument.data.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentInfoResponse(
    @Json(name = "data")
    val data: List<InstrumentInfoDataResponse>,
)
