/*
 * Tree of the comments response: "data" holds entries, each with "screen_data", whose optional
 * "news" and "analysis" lists hold entries that each carry a list of comments.
 */
package com.quaterex.investing.feature.comments.article.overview.data.response

import com.quaterex.investing.service.comments.data.response.Comment
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ArticleCommentsResponse(
    @Json(name = "data") val data: List<Data>,
) {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data") val screenData: ScreenData,
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "news") val news: List<News>?,
        @Json(name = "analysis") val analysis: List<News>?,
    )
    /**
     * Shared by both the news and the analysis lists; its comments list is required.
     */
    @JsonClass(generateAdapter = true)
    data class News(
        @Json(name = "comments") val comments: List<Comment>,
    )
}
