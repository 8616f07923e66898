/*
 * Top-level response wrapper: the instrument list found under the JSON key data.
 */
package com.quaterex.investing.feature.norvario.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentBaseResponse(
    @Json(name = "data") val data: List<InstrumentResponse>,
)
