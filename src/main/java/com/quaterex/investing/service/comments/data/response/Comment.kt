/*
 * Holds one comment as Moshi reads it from JSON, with each property bound to its wire key through
 * @Json. Replies nest as further Comment values in replied, so a reply tree of any depth decodes
 * with this one type.
 */
package com.quaterex.investing.service.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The nullable properties, such as replied and parentCommentId, let a comment decode when those
 * values are null or left out.
 */
@JsonClass(generateAdapter = true)
data class Comment(
        @Json(name = "CommentId") val commentId: Long,
        @Json(name = "ParentCommentId") val parentCommentId: Long?,
        @Json(name = "CommentDate") val commentDate: Long,
        @Json(name = "CommentText") val commentText: String,
        @Json(name = "CommentImage") val commentImage: String?,
        @Json(name = "num_dislikes") val numDislikes: Int,
        @Json(name = "num_likes") val numLikes: Int,
        @Json(name = "replied") val replied: List<Comment>?,
        @Json(name = "TotalReplies") val totalReplies: Int,
        @Json(name = "UserId") val userId: Long,
        @Json(name = "UserImage") val userImage: String,
        @Json(name = "UserName") val userName: String,
        @Json(name = "comment_target_ID") val commentTargetId: Long?,
        @Json(name = "title") val title: String?,
        @Json(name = "comment_type") val commentType: Int?
)
