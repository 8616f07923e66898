/*
 * Holds the single Comment read from the requested_comment key of a comments object.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentDetails(
    @Json(name = "requested_comment")
    val requestedComment: Comment
)
