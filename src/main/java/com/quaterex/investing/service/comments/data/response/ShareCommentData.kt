/*
 * Wraps one share reply item's required screen_data object as a non-null ShareCommentScreenData.
 */
package com.quaterex.investing.service.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareCommentData(@Json(name = "screen_data") val screenData: ShareCommentScreenData)
