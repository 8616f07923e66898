/*
 * Holds the CommentDetails object read from the comments key of screen_data.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentDetailsScreenData(
    @Json(name = "comments")
    val comments: CommentDetails
)
