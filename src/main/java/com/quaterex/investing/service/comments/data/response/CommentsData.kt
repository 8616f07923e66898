/*
 * Wrapper whose single required screen_data member carries the screen's comment data.
 */
package com.quaterex.investing.service.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class CommentsData(
    @param:Json(name = "screen_data") val screenData: CommentsScreenData
)
