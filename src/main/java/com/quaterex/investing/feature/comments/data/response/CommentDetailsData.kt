/*
 * Wraps one element of the response data array and exposes its screen_data object.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentDetailsData(
    @Json(name = "screen_data")
    val screenData: CommentDetailsScreenData
)
