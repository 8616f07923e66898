/*
 * Wraps the screen_data object that carries comment details for one response entry.
 */
package com.quaterex.investing.service.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentDetailsData(
        @Json(name = "screen_data") val screenData: CommentDetailsScreenData
)
