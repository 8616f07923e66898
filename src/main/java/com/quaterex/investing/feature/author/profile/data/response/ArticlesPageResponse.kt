/*
 * Models one page of articles: a list of entries, each wrapping screen data that carries the
 * article list and an optional next page number.
 */
package com.quaterex.investing.feature.author.profile.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticlesPageResponse(
    @Json(name = "data") val data: List<Data>,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data") val screenData: ScreenData,
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "analysis") val articles: List<ArticleResponse>,
        @Json(name = "next_page") val nextPage: Int?,
    )
}
