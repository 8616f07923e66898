package com.quaterex.investing.service.comments.data.response

import unnamed.Json
import unnamed.JsonClass

/**
 * The "comments" key holds one CommentDetails object, not a list.
 */
@JsonClass(generateAdapter = true)
data class CommentDetailsScreenData(
        @Json(name = "comments") val comments: CommentDetails
)
