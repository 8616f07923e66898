package com.quaterex.investing.service.comments.data.response

import unnamed.Json
import unnamed.JsonClass

/**
 * Wraps the share screen payload; "screen_data" must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class ShareCommentData(@Json(name = "screen_data") val screenData: ShareCommentScreenData)
