/*
 * Models the JSON body of an author search: a top-level object whose "data" object holds an
 * "authors" array, each entry read into an id, name and image string.
 */
package com.quaterex.investing.feature.search.authors.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResponse(
    @Json(name = "data")
    val data: Data
) {
    @JsonClass(generateAdapter = true)
    data class Author(
        @Json(name = "dataID")
        val id: Long,
        @Json(name = "name")
        val name: String,
        @Json(name = "image")
        val image: String
    )

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "authors")
        val authors: List<Author>
    )
}
