/*
 * Pairs a required list of CommentsData with a required system object; parsing fails if either is
 * missing or null.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentsResponse(
    @Json(name = "data") val data: List<CommentsData>,
    @Json(name = "system") val system: SystemResponse,
)
