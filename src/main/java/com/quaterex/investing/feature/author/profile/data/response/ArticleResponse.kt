/*
 * Describes one article as Moshi reads it: ID, title, image, time and author are non-null values,
 * with comments_cnt as an integer count.
 */
package com.quaterex.investing.feature.author.profile.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleResponse(
    @Json(name = "article_ID")
    val id: Long,
    @Json(name = "article_title")
    val title: String,
    @Json(name = "related_image")
    val image: String,
    @Json(name = "article_time")
    val timestamp: Long,
    @Json(name = "article_author")
    val author: String,
    @Json(name = "comments_cnt")
    val commentsCount: Int,
)
