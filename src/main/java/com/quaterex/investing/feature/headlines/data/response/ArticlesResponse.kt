/*
 * Moshi-generated adapters decode a nested headlines payload: a data list whose items each wrap
 * screen_data, which holds the articles and an optional next page number. Each article carries an
 * id, a type, a timestamp, a headline, a provider name, a comment count and optional tickers.
 */
package com.quaterex.investing.feature.headlines.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticlesResponse(@Json(name = "data") val data: List<Data>) {
    @JsonClass(generateAdapter = true)
    data class Data(@Json(name = "screen_data") val screenData: ScreenData)

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "news") val articles: List<Article>,
        @Json(name = "next_page") val nextPage: Int?
    )

    @JsonClass(generateAdapter = true)
    data class Article(
        @Json(name = "news_ID") val id: Long,
        @Json(name = "news_type") val type: String,
        @Json(name = "tickers") val instruments: List<Instrument>?,
        @Json(name = "last_updated_uts") val timestamp: Long,
        @Json(name = "HEADLINE") val text: String,
        @Json(name = "news_provider_name") val author: String,
        @Json(name = "comments_cnt") val commentsCount: Int,
    )

    @JsonClass(generateAdapter = true)
    data class Instrument(
        @Json(name = "pairID") val id: Long,
        @Json(name = "symbol") val symbol: String,
        @Json(name = "chg_color") val changeColor: String,
        @Json(name = "chg") val change: String
    )
}
