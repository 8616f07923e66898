/*
 * One vote: the id of the comment voted on and the vote value kept as a string.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Vote(
    @Json(name = "comment_id")
    val commentId: Long,
    @Json(name = "vote")
    val vote: String
)
