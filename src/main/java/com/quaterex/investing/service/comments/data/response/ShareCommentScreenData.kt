/*
 * Screen payload of a share reply, carrying the required shared_url string.
 */
package com.quaterex.investing.service.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareCommentScreenData(@Json(name = "shared_url") val sharedUrl: String)
