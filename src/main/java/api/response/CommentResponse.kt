/*
 * Models one comment from the comments JSON, with each key mapped by SerializedName. It is
 * Serializable, so it can travel through Java serialization. Most fields are var, so code holding
 * an instance can change them in place. Like and dislike counts arrive as strings, not numbers.
 */
package api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Replied holds nested CommentResponse objects, so a comment and its replies form a tree. Java
 * serialization of an instance follows every reply and replyToUser, and each one found must also
 * be Serializable.
 */
data class CommentResponse(
        @SerializedName("CommentId")
        var commentId: String? = null,
        @SerializedName("ContentId")
        val contentId: String? = null,
        @SerializedName("ParentCommentId")
        var parentCommentId: String? = null,
        @SerializedName("TotalReplies")
        var totalReplies: Int = 0,
        @SerializedName("UserId")
        var userId: String? = null,
        @SerializedName("UserName")
        var userName: String? = null,
        @SerializedName("UserImage")
        var userImage: String? = null,
        @SerializedName("CommentText")
        var commentText: String? = null,
        @SerializedName("CommentImage")
        var commentImage: String? = null,
        @SerializedName("CommentDate")
        var commentDate: Long = 0,
        @SerializedName("num_likes")
        var numLikes: String? = null,
        @SerializedName("num_dislikes")
        var numDislikes: String? = null,
        @SerializedName("replied")
        var replied: List<CommentResponse>? = null,
        @SerializedName("userVotedLike")
        private var userVotedLike: Boolean = false,
        @SerializedName("userVotedDislike")
        private var userVotedDislike: Boolean = false,
        @SerializedName("reply_to_user")
        val replyToUser: ReplyToUserResponse? = null

) : Serializable
