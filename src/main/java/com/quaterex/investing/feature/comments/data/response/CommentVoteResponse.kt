/*
 * Holds a response body whose only field, system, must be present and non-null when parsed.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentVoteResponse(
    @Json(name = "system") val system: SystemResponse,
)
