/*
 * Describes the articles payload for Moshi's generated adapters: a list of Data entries, each
 * holding screen data with articles and an optional next page number. Properties of nullable type
 * may be absent or null; the rest must be present and non-null or parsing throws.
 */
package com.quaterex.investing.feature.analysis.pager.articles.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticlesResponse(
    @Json(name = "data") val data: List<Data>,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data") val screenData: ScreenData,
        @Json(name = "screen_layout") val screenLayout: String?,
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "analysis") val articles: List<Article>,
        @Json(name = "next_page") val nextPage: Int?,
    )

    /**
     * instruments comes from the tickers key and is null when that key is absent or null, which
     * differs from an empty list.
     */
    @JsonClass(generateAdapter = true)
    data class Article(
        @Json(name = "article_ID") val id: Long,
        @Json(name = "article_title") val title: String,
        @Json(name = "article_time") val timestamp: Long,
        @Json(name = "article_author") val author: String,
        @Json(name = "related_image") val image: String,
        @Json(name = "comments_cnt") val commentsCount: Int,
        @Json(name = "tickers") val instruments: List<Instrument>?,
    )

    @JsonClass(generateAdapter = true)
    data class Instrument(
        @Json(name = "chg") val change: String,
        @Json(name = "symbol") val symbol: String,
        @Json(name = "pairID") val id: Long,
    )
}
