/*
 * Holds a comment list and a status string read from the commentStatus key; both may be null or
 * absent.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Comments(
    @Json(name = "data") val data: List<Comment>?,
    @Json(name = "commentStatus") val status: String?
)
