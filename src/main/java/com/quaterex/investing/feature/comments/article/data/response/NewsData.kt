/*
 * Holds the required screen_data object, read as NewsScreenData, for one news entry.
 */
package com.quaterex.investing.feature.comments.article.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NewsData(
    @Json(name = "screen_data")
    val screenData: NewsScreenData,
)
