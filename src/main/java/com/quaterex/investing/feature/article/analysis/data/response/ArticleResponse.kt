/*
 * Models the nested JSON payload {"data": [{"screen_data": {"analysis": [...]}}]} as four data
 * classes, each property tied to its JSON key by @Json. Setting generateAdapter = true makes Moshi
 * code generation produce the matching adapters that read and write these classes. Every property
 * is non-nullable and has no default, so a missing or null key fails parsing.
 */
package com.quaterex.investing.feature.article.analysis.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleResponse(
    @Json(name = "data")
    val data: List<Data>,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data")
        val screenData: ScreenData,
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "analysis")
        val analysis: List<Analysis>,
    )

    /**
     * All eleven fields are required, and author_num_articles is typed as a String while
     * comments_cnt is an Int.
     */
    @JsonClass(generateAdapter = true)
    data class Analysis(
        @Json(name = "article_title")
        val articleTitle: String,
        @Json(name = "article_ID")
        val articleId: Long,
        @Json(name = "article_time")
        val articleTime: Long,
        @Json(name = "article_author")
        val articleAuthor: String,
        @Json(name = "article_author_ID")
        val articleAuthorId: Long,
        @Json(name = "author_num_articles")
        val authorArticlesCnt: String,
        @Json(name = "article_data")
        val articleData: String,
        @Json(name = "article_href")
        val articleHref: String,
        @Json(name = "itemType")
        val itemType: String,
        @Json(name = "related_image")
        val relatedImage: String,
        @Json(name = "comments_cnt")
        val commentsCnt: Int,
    )
}
