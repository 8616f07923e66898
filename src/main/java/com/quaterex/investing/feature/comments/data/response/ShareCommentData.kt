/*
 * Holds one shared-comment entry whose only member is the required screen_data object.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareCommentData(
    @Json(name = "screen_data")
    val screenData: ShareCommentScreenData
)
