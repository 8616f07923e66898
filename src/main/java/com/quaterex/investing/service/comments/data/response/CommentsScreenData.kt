/*
 * Holds the optional comments object nested under a CommentsData entry's screen_data key.
 */
package com.quaterex.investing.service.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class CommentsScreenData(
    @param:Json(name = "comments") val comments: Comments?
)
