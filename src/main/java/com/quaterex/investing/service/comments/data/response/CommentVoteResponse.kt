/*
 * Response model holding only the required system object, parsed by
 * CommentVoteResponseJsonAdapter.
 */
package com.quaterex.investing.service.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class CommentVoteResponse(
    @param:Json(name = "system") val system: SystemResponse
)
