/*
 * Gson model where the base response wraps a list of screens. Each screen's data holds the user's
 * votes keyed by comment ID. It also holds a nested comment screen data whose type is reused from
 * CommentsResponse2.
 */
package api.response

import app.cache.BaseApiResponse as BaseResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserVotesResponse2 : BaseResponse<List<UserVotesResponse2.UserVotesData>>(), Serializable {

    data class UserVotesData(
        @SerializedName("screen_ID") val screenId: String? = null,
        @SerializedName("screen_data") val screenData: UserVotesScreenData? = null
    )

    data class UserVotesScreenData(
        @SerializedName("votes") val votes: List<UserVotes>? = null,
        @SerializedName("screen_data") val screenData: CommentsResponse2.CommentScreenData? = null
    )

    data class UserVotes(
        @SerializedName("comment_id") val commentId: String? = null,
        @SerializedName("vote") val vote: String? = null
    )
}
