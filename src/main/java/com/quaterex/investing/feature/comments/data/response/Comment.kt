/*
 * Describes one comment as read from JSON, mapping capitalized wire names to Kotlin properties;
 * its replies nest as further Comment values.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Non-null fields such as the text, counts and user data must be present, while the parent id,
 * image and replies may be null.
 */
@JsonClass(generateAdapter = true)
data class Comment(
    @Json(name = "CommentId")
    val commentId: Long,
    @Json(name = "ParentCommentId")
    val parentCommentId: Long?,
    @Json(name = "CommentDate")
    val commentDate: Long,
    @Json(name = "CommentText")
    val commentText: String,
    @Json(name = "CommentImage")
    val commentImage: String?,
    @Json(name = "num_dislikes")
    val numDislikes: Int,
    @Json(name = "num_likes")
    val numLikes: Int,
    @Json(name = "replied")
    val replied: List<Comment>?,
    @Json(name = "TotalReplies")
    val totalReplies: Int,
    @Json(name = "UserId")
    val userId: Long,
    @Json(name = "UserImage")
    val userImage: String,
    @Json(name = "UserName")
    val userName: String
)
