/*
 * Holds the required shared_url string from a share response's screen_data object.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareCommentScreenData(
    @Json(name = "shared_url")
    val sharedUrl: String
)
