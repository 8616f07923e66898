/*
 * Request body for fetching comments: contentId goes out under the key contentID, next to fromId
 * and commentType. action defaults to "getComment", navigation defaults to "next", and
 * parentCommentId stays null unless given.
 */
package com.quaterex.investing.feature.comments.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentsRequest(
    @Json(name = "contentID") val contentId: Long,
    @Json(name = "fromId") val fromId: Long,
    @Json(name = "commentType") val commentType: String,
    @Json(name = "action") val action: String = "getComment",
    @Json(name = "navigation") val navigation: String = "next",
    @Json(name = "parentCommentId") val parentCommentId: Long? = null,
)
