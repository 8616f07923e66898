/*
 * Comment list plus a status string, both optional; the status comes from the commentStatus key.
 */
package com.quaterex.investing.service.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class Comments(
    @param:Json(name = "data") val data: List<Comment>?,
    @param:Json(name = "commentStatus") val status: String?
)
