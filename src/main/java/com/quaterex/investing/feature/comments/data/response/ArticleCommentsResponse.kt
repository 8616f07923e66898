/*
 * Models the comments response as nested read-only data: a list of entries, each holding screen
 * data whose optional news and analysis lists each carry comment lists.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleCommentsResponse(
    @Json(name = "data")
    val data: List<Data>
) {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data")
        val screenData: ScreenData
    )

    /**
     * Either list is null when its key is absent.
     */
    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "news")
        val news: List<News>?,
        @Json(name = "analysis")
        val analysis: List<News>?
    )

    @JsonClass(generateAdapter = true)
    data class News(
        @Json(name = "comments")
        val comments: List<Comment>
    )

}
