/*
 * Top-level response body, whose data key must hold an array of CommentDetailsData.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentDetailsResponse(
    @Json(name = "data")
    val data: List<CommentDetailsData>
)
