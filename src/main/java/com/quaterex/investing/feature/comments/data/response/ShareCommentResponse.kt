/*
 * The top-level response body, whose data key holds a list of ShareCommentData entries.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareCommentResponse(
    @Json(name = "data")
    val data: List<ShareCommentData>
)
