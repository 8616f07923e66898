/*
 * Holds the top-level response, whose required "data" member is a list of InstrumentData.
 */
package com.quaterex.investing.feature.instrument.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentResponse(
    @Json(name = "data") val data: List<InstrumentData>)
