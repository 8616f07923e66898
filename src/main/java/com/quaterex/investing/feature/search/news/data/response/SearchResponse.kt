/*
 * Models the JSON body of a news search: a root object whose "data" object holds a "news" array of
 * articles, each mapped from wire names onto id, title, author, image and timestamp, all non-null.
 */
package com.quaterex.investing.feature.search.news.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResponse(
    @Json(name = "data")
    val data: Data,
) {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "news")
        val articles: List<Article>,
    )

    @JsonClass(generateAdapter = true)
    data class Article(
        @Json(name = "dataID")
        val id: Long,
        @Json(name = "name")
        val title: String,
        @Json(name = "providerName")
        val author: String,
        @Json(name = "image")
        val image: String,
        @Json(name = "dateTimestamp")
        val timestamp: Long,
    )
}
