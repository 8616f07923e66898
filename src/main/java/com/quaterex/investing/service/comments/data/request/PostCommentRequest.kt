/*
 * Request body for posting a comment or reply: text, comment type, content id, parent comment id
 * and agreement flag are required, reply target id and name are optional, fromId defaults to 0 and
 * action to "add".
 */
package com.quaterex.investing.service.comments.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostCommentRequest(
    @Json(name = "commentTxt")
    val commentTxt: String,
    @Json(name = "commentType")
    val commentType: String,
    @Json(name = "contentID")
    val contentId: Long,
    @Json(name = "parentCommentId")
    val parentCommentId: Long,
    @Json(name = "commentAgreement")
    val commentAgreement: Boolean,
    @Json(name = "replyToID")
    val replyToId: Long? = null,
    @Json(name = "replyToName")
    val replyToName: String? = null,
    @Json(name = "fromId")
    val fromId: Long = 0L,
    @Json(name = "action")
    val action: String = "add"
)
