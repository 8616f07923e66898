/*
 * Describes the analysis-articles JSON body for Moshi as nested data classes: a list of Data
 * entries, each wrapping ScreenData with articles and a next page. The generated adapters map the
 * keys named in @Json onto these properties.
 */
package com.quaterex.investing.feature.crypto.pager.tab.analysis.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AnalysisArticlesResponse(
    @Json(name = "data") val data: List<Data>,
) {

    @JsonClass(generateAdapter = true)
    internal data class Data(
        @Json(name = "screen_data") val screenData: ScreenData,
        @Json(name = "screen_layout") val screenLayout: String?,
    )

    @JsonClass(generateAdapter = true)
    internal data class ScreenData(
        @Json(name = "analysis") val articles: List<Article>,
        @Json(name = "next_page") val nextPage: Int?,
    )

    /**
     * Only tickers is optional; the Article adapter rejects a null or missing value for any other
     * key.
     */
    @JsonClass(generateAdapter = true)
    internal data class Article(
        @Json(name = "article_ID") val id: Long,
        @Json(name = "article_title") val title: String,
        @Json(name = "article_time") val timestamp: Long,
        @Json(name = "article_author") val author: String,
        @Json(name = "related_image") val image: String,
        @Json(name = "comments_cnt") val commentsCount: Int,
        @Json(name = "tickers") val instruments: List<Instrument>?,
    )

    /**
     * The price change arrives and stays as a String and is not parsed as a number.
     */
    @JsonClass(generateAdapter = true)
    internal data class Instrument(
        @Json(name = "chg") val change: String,
        @Json(name = "symbol") val symbol: String,
        @Json(name = "pairID") val id: Long,
    )
}
