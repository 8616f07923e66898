/*
 * Gson model for saved comments. The base response wraps a list of screens, and each screen's data
 * holds a container. The container pairs a requested comment with an optional parent comment, and
 * both use the same comment shape.
 */
package api.response

import app.cache.BaseApiResponse as BaseResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SavedCommentsResponse: BaseResponse<List<SavedCommentsResponse.SavedCommentData>>(), Serializable {
    data class SavedCommentData(
        @SerializedName("screen_ID") val screenId: String? = null,
        @SerializedName("screen_data") val screenData: SavedCommentScreenData? = null
    )
    data class SavedCommentScreenData(
        @SerializedName("comments") val comments: SavedCommentContainer? = null
    )
    /**
     * The requested comment is declared non-null, while the parent comment may be null.
     */
    data class SavedCommentContainer(
        @SerializedName("requested_comment") var requestedComment: SavedComment,
        @SerializedName("parent_comment") var parentComment: SavedComment?
    )
    /**
     * The JSON keys mix PascalCase and snake_case. itemId and contentType take their values from
     * comment_target_ID and comment_type, so searching by property name alone will not find these
     * wire keys.
     */
    data class SavedComment(
        @SerializedName("CommentId") var commentId: Long,
        @SerializedName("TotalReplies") var totalReplies: Int,
        @SerializedName("UserId") var userId: Long,
        @SerializedName("UserName") var userName: String,
        @SerializedName("UserImage") var userImage: String,
        @SerializedName("CommentText") var commentText: String,
        @SerializedName("CommentImage") var commentImage: String?,
        @SerializedName("CommentDate") var commentDate: String,
        @SerializedName("title") var title: String,
        @SerializedName("comment_target_ID") var itemId: Long,
        @SerializedName("comment_type") var contentType: Int,
        @SerializedName("num_likes") var likesCount: Int,
        @SerializedName("num_dislikes") var dislikesCount: Int
    )
}
