package com.quaterex.investing.service.comments.data.response

import unnamed.Json
import unnamed.JsonClass

/**
 * Wraps the "screen_data" object; decoding fails if it is missing or null.
 */
@JsonClass(generateAdapter = true)
data class CommentDetailsData(
        @Json(name = "screen_data") val screenData: CommentDetailsScreenData
)
