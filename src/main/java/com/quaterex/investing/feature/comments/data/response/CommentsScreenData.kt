package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The comments key is optional, so a missing or null key yields null.
 */
@JsonClass(generateAdapter = true)
data class CommentsScreenData(
    @Json(name = "comments") val comments: Comments?
)
