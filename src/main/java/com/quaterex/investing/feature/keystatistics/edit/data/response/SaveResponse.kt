/*
 * Wraps a single nullable error string read from the JSON error key.
 */
package com.quaterex.investing.feature.keystatistics.edit.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveResponse(
    @Json(name = "error")
    val error: String?
)
