/*
 * Holds one vote on a comment, read from the JSON keys comment_id and vote.
 */
package com.quaterex.investing.service.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Vote(
    @Json(name = "comment_id") val commentId: Long,
    @Json(name = "vote") val vote: String
)
