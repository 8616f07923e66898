package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * data is required but may be an empty list.
 */
@JsonClass(generateAdapter = true)
data class DeletePositionResponse(
    @Json(name = "data")
    val data: List<DeletePositionDataScreenResponse>
)
