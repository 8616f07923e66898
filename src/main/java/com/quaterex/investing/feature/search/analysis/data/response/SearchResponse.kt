/*
 * Models a search reply whose top-level "data" object holds a list of articles, each with an id,
 * image, title, author and timestamp.
 */
package com.quaterex.investing.feature.search.analysis.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResponse(@Json(name = "data") val data: Data)
{
    /**
     * JSON key "dataID" fills id, "name" fills title, "authorName" fills author and
     * "dateTimestamp" fills timestamp.
     */
    @JsonClass(generateAdapter = true)
    data class Article(
        @Json(name = "dataID") val id: Long,
        @Json(name = "image") val image: String,
        @Json(name = "name") val title: String,
        @Json(name = "authorName") val author: String,
        @Json(name = "dateTimestamp") val timestamp: Long,
    )

    @JsonClass(generateAdapter = true)
    data class Data(@Json(name = "articles") val articles: List<Article>)
}
