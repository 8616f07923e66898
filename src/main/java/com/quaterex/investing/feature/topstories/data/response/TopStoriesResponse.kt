/*
 * One page of top stories from the "news" array plus an optional next_page number.
 */
package com.quaterex.investing.feature.topstories.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopStoriesResponse(
    @Json(name = "news")
    val stories: List<TopStoriesItemResponse>,
    @Json(name = "next_page")
    val nextPage: Int?
)
