/*
 * Wraps the screen_data object; its adapter requires that key to be present and non-null.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentsData(
    @Json(name = "screen_data") val screenData: CommentsScreenData
)
