/*
 * Maps the analysis response onto nested types: a top-level list of blocks, each holding one
 * screen_data object with optional news and analysis lists. Moshi parses each annotated class with
 * the adapter named after it, such as AnalysisResponse_DataJsonAdapter, and each @Json name must
 * match the incoming key exactly.
 */
package com.quaterex.investing.feature.economic.event.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response holding the "screen_data" blocks; only "news" and "analysis" are read from each block.
 */
@JsonClass(generateAdapter = true)
data class AnalysisResponse(
    @Json(name = "data") val data: List<Data>
) {
    /**
     * Holds exactly one screen_data object, which is non-null, so a block without it fails to
     * parse.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data") val screenData: ScreenData
    )

    /**
     * Both lists are nullable, so a block missing either key yields null rather than an empty
     * list.
     */
    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "news") val news: List<NewsItemResponse>?,
        @Json(name = "analysis") val analysis: List<Analysis>?,
    )

    /**
     * Every field is required and non-null; author_num_articles is read as a String, while
     * comments_cnt must be a JSON number.
     */
    @JsonClass(generateAdapter = true)
    data class Analysis(
        @Json(name = "article_title") val articleTitle: String,
        @Json(name = "article_ID") val articleId: Long,
        @Json(name = "article_time") val articleTime: Long,
        @Json(name = "article_author") val articleAuthor: String,
        @Json(name = "article_author_ID") val articleAuthorId: Long,
        @Json(name = "author_num_articles") val authorArticlesCnt: String,
        @Json(name = "article_data") val articleData: String,
        @Json(name = "article_href") val articleHref: String,
        @Json(name = "related_image") val relatedImage: String,
        @Json(name = "comments_cnt") val commentsCnt: Int,
    )

    /**
     * All four fields are nullable, so absent keys come through as null.
     */
    @JsonClass(generateAdapter = true)
    data class NewsTickerResponse(
        @Json(name = "chg") val chg: String?,
        @Json(name = "chg_color") val chgColor: String?,
        @Json(name = "symbol") val symbol: String?,
        @Json(name = "pairID") val pairId: String?,
    )

    /**
     * Unlike Analysis.commentsCnt, comments_cnt here is an optional String.
     */
    @JsonClass(generateAdapter = true)
    data class NewsItemResponse(
        @Json(name = "HEADLINE") val headline: String,
        @Json(name = "news_ID") val newsId: Long,
        @Json(name = "news_provider_name") val newsProviderName: String,
        @Json(name = "related_image") val relatedImage: String,
        @Json(name = "last_updated_uts") val timestamp: Long,
        @Json(name = "comments_cnt") val commentsCount: String?,
        @Json(name = "pro_article") val isProArticle: Boolean?, // Null when not present in the response
    )
}
