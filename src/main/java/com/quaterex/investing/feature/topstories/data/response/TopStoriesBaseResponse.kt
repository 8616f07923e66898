/*
 * Holds the top-level "data" array of a top stories response for Moshi.
 */
package com.quaterex.investing.feature.topstories.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopStoriesBaseResponse(
    @Json(name = "data") val data: List<TopStoriesScreenDataResponse>
)
