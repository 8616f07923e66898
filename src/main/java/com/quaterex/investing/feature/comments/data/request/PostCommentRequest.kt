/*
 * Request body for posting a comment, mapped to JSON by a generated adapter. action defaults to
 * "add" when not given, replyToId and replyToName may be null, and every other field is required.
 */
package com.quaterex.investing.feature.comments.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostCommentRequest(
    @Json(name = "commentTxt") val commentTxt: String,
    @Json(name = "commentType") val commentType: String,
    @Json(name = "contentID") val contentId: Long,
    @Json(name = "fromId") val fromId: Long,
    @Json(name = "parentCommentId") val parentCommentId: Long,
    @Json(name = "replyToID") val replyToId: Long?,
    @Json(name = "replyToName") val replyToName: String?,
    @Json(name = "commentAgreement") val commentAgreement: Boolean,
    @Json(name = "action") val action: String = "add",
)
