/*
 * Top-level share reply: a required data array of ShareCommentData items, which may be empty.
 */
package com.quaterex.investing.service.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareCommentResponse(@Json(name = "data") val data: List<ShareCommentData>)
