/*
 * Top-level response body: a list of entries under the data key.
 */
package com.quaterex.investing.service.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentDetailsResponse(
        @Json(name = "data") val data: List<CommentDetailsData>
)
