/*
 * Holds one instrument's id, read from the JSON key pair_ID with exactly that casing.
 */
package com.quaterex.investing.feature.portfolio.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentResponse(
    @Json(name = "pair_ID")
    val id: Long,
)
