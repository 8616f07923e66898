/*
 * Request body that casts a vote on a content ID; the vote travels under the JSON key "like", and
 * action has a default.
 */
package com.quaterex.investing.service.comments.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.comment.VoteType

@JsonClass(generateAdapter = true)
data class UserVoteRequest(
    @Json(name = "contentID") val contentID: Long,
    @Json(name = "like") val vote: VoteType,
    @Json(name = "action") val action: String = "setUserVotes"
)
