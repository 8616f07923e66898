/*
 * Top-level comments response: a required list of CommentsData entries plus a required system
 * object.
 */
package com.quaterex.investing.service.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class CommentsResponse(
    @param:Json(name = "data") val data: List<CommentsData>,
    @param:Json(name = "system") val system: SystemResponse
)
