/*
 * Models the article details response: each data entry wraps screen_data, whose news list holds
 * the articles with their text, links, image and tickers, alongside a list of tracking key/value
 * pairs.
 */
package com.quaterex.investing.feature.article.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleResponse(
    @Json(name = "data") val `data`: List<Data>,
    @Json(name = "tracking") val tracking: List<Tracking>
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data") val screenData: ScreenData
    )

    /**
     * Every property except tickers is non-null, so a JSON null for any other property fails
     * decoding; commentsCnt is read as a string, not a number.
     */
    @JsonClass(generateAdapter = true)
    data class News(
        @Json(name = "news_ID") val newsId: Long,
        @Json(name = "providerId") val providerId: String,
        @Json(name = "news_provider_name") val newsProviderName: String,
        @Json(name = "last_updated_uts") val lastUpdatedUts: Long,
        @Json(name = "type") val type: String,
        @Json(name = "HEADLINE") val headline: String,
        @Json(name = "BODY") val body: String,
        @Json(name = "news_link") val newsLink: String,
        @Json(name = "related_image_big") val relatedImageBig: String,
        @Json(name = "comments_cnt") val commentsCnt: String,
        @Json(name = "itemType") val itemType: String,
        @Json(name = "news_type") val newsType: String,
        @Json(name = "pro_article") val proArticle: Boolean,
        @Json(name = "tickers") val tickers: List<Ticker>?
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "news") val news: List<News>
    )

    @JsonClass(generateAdapter = true)
    data class Ticker(
        @Json(name = "chg") val chg: String,
        @Json(name = "chg_color") val chgColor: String,
        @Json(name = "symbol") val symbol: String,
        @Json(name = "pairID") val pairId: Long
    )

    /**
     * Because value is typed Any, Moshi decodes it as a String, Boolean, Double, List or Map to
     * match the JSON, so whole numbers also arrive as Double.
     */
    @JsonClass(generateAdapter = true)
    data class Tracking(
        @Json(name = "key") val key: String,
        @Json(name = "val") val value: Any,
    )
}
