package comments3

import com.quaterex.investing.feature.comments.data.response.CommentDetailsResponse
import com.quaterex.investing.feature.comments.data.response.CommentVoteResponse
import com.quaterex.investing.feature.comments.data.response.CommentsResponse
import com.quaterex.investing.feature.comments.data.response.ShareCommentResponse
import com.quaterex.investing.feature.comments.data.response.UserVotesResponse
import u10.f_2
import u10.t_2

/**
 * Most calls share one path and one "data" parameter, so the data string alone tells them apart.
 */
interface CommentsApi {
    /**
     * No response body is read for this action.
     */
    @f_2("/comments_api.php")
    suspend fun sendCommentAction(@t_2("data") data: String)

    @f_2("/comments_api.php")
    suspend fun fetchComments(@t_2("data") data: String): CommentsResponse

    /**
     * This call takes the article id directly as contentID, not an encoded data string.
     */
    @f_2("/share_comments_api.php")
    suspend fun fetchShareComment(@t_2("contentID") articleId: Long): ShareCommentResponse

    @f_2("/comments_api.php")
    suspend fun fetchCommentDetails(@t_2("data") data: String): CommentDetailsResponse

    /**
     * Same endpoint as the other calls, with TRACKING_FIRED=true added to the query.
     */
    @f_2("/comments_api.php?TRACKING_FIRED=true")
    suspend fun sendTrackingFired(@t_2("data") data: String): CommentsResponse

    @f_2("/comments_api.php")
    suspend fun voteComment(@t_2("data") data: String): CommentVoteResponse

    @f_2("/comments_api.php")
    suspend fun reportComment(@t_2("data") data: String)

    @f_2("/comments_api.php")
    suspend fun fetchUserVotes(@t_2("data") data: String): UserVotesResponse
}
