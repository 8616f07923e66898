/*
 * Internal wrapper for a JSON object whose required "data" array holds HoldingsDataScreenResponse
 * items.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class HoldingsResponse(
    @Json(name = "data") val data: List<HoldingsDataScreenResponse>
)
