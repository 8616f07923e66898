/*
 * Wraps the comments object that holds the requested comment and its parent.
 */
package com.quaterex.investing.service.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentDetailsScreenData(
        @Json(name = "comments") val comments: CommentDetails
)
