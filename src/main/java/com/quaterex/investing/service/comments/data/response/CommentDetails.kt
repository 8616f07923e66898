/*
 * Pairs the requested comment with its parent comment, which may be null.
 */
package com.quaterex.investing.service.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentDetails(
        @Json(name = "requested_comment") val requestedComment: Comment,
        @Json(name = "parent_comment") val parentComment: Comment?
)
