/*
 * Request body for fetching comments on a content item from a given id onward, with action
 * "getComment", navigation "next" and no parent comment id unless set.
 */
package com.quaterex.investing.service.comments.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentsRequest(
    @Json(name = "contentID")
    val contentId: Long,
    @Json(name = "fromId")
    val fromId: Long,
    @Json(name = "commentType")
    val commentType: String,
    @Json(name = "action")
    val action: String = "getComment",
    @Json(name = "navigation")
    val navigation: String = "next",
    @Json(name = "parentCommentId")
    val parentCommentId: Long? = null,
)
