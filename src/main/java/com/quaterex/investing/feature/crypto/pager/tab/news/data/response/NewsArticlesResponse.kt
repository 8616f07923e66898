/*
 * Models the news tab's JSON payload for Moshi. The top-level data list holds entries that pair a
 * screen_layout string with screen_data. That screen data holds news articles, optional analysis
 * articles and an optional next page. The @Json names map API keys such as news_ID or HEADLINE
 * onto Kotlin properties, and @JsonClass requests an adapter for each class. Nullable types mark
 * what may be absent, as in the analysis Instrument adapter, where a missing or null key on a
 * non-null property stops parsing with an error.
 */
package com.quaterex.investing.feature.crypto.pager.tab.news.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsArticlesResponse(
    @Json(name = "data") val data: List<Data>
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data") val screenData: ScreenData,
        @Json(name = "screen_layout") val screenLayout: String,
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "news") val articles: List<Article>,
        @Json(name = "analysis") val analysisArticles: List<AnalysisArticle>?,
        @Json(name = "next_page") val nextPage: Int?
    )

    @JsonClass(generateAdapter = true)
    data class Article(
        @Json(name = "news_ID") val id: Long,
        @Json(name = "HEADLINE") val title: String,
        @Json(name = "last_updated_uts") val timestamp: Long,
        @Json(name = "news_provider_name") val author: String,
        @Json(name = "pro_article") val isPro: Boolean?,
        @Json(name = "related_image") val image: String,
        @Json(name = "related_image_big") val bigImage: String,
        @Json(name = "comments_cnt") val commentsCount: Int,
        @Json(name = "tickers") val instruments: List<Instrument>?
    )

    @JsonClass(generateAdapter = true)
    data class AnalysisArticle(
        @Json(name = "article_ID") val id: Long,
        @Json(name = "article_title") val title: String,
        @Json(name = "article_time") val timestamp: Long,
        @Json(name = "article_author") val author: String,
        @Json(name = "related_image") val image: String,
        @Json(name = "comments_cnt") val commentsCount: Int,
        @Json(name = "tickers") val instruments: List<Instrument>?
    )

    /**
     * Uses the same keys as the analysis tab's Instrument but is a separate type nested in this
     * response.
     */
    @JsonClass(generateAdapter = true)
    data class Instrument(
        @Json(name = "chg") val change: String,
        @Json(name = "symbol") val symbol: String,
        @Json(name = "pairID") val id: Long
    )
}
