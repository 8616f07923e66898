/*
 * Carries one instrument id, read from the JSON field pair_ID.
 */
package com.quaterex.investing.feature.markets.mutual.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentIdResponse(
    @Json(name = "pair_ID")
    val id: Long,
)
