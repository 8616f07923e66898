package com.quaterex.investing.service.comments.data.response

import unnamed.Json
import unnamed.JsonClass

/**
 * Share reply; "data" must be present and non-null, but may be empty.
 */
@JsonClass(generateAdapter = true)
data class ShareCommentResponse(@Json(name = "data") val data: List<ShareCommentData>)
