/*
 * Wraps the required "data" JSON array, which Moshi reads through
 * ClosePositionResponseJsonAdapter.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClosePositionResponse(
    @Json(name = "data") val data: List<ClosePositionDataScreenResponse>
)
