/*
 * Outer screen payload: a required TopStoriesResponse under screen_data and a required
 * screen_layout string.
 */
package com.quaterex.investing.feature.topstories.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopStoriesScreenDataResponse(
    @Json(name = "screen_data")
    val screenData: TopStoriesResponse,
    @Json(name = "screen_layout")
    val screenLayout: String
)
