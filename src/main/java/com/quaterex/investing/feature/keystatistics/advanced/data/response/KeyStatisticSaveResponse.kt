/*
 * Carries an optional error string from a JSON reply; the value may be null or absent.
 */
package com.quaterex.investing.feature.keystatistics.advanced.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeyStatisticSaveResponse(
    @Json(name = "error")
    val error: String?
)
