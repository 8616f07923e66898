/*
 * Top-level delete-position reply: a required list of screen entries under the JSON key data.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeletePositionResponse(

    @Json(name = "data")
    val data: List<DeletePositionDataScreenResponse>,
)
