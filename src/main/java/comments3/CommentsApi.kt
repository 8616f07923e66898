/*
 * Retrofit interface for comment operations. Most calls hit the same comments endpoint with a
 * single data query string, so the caller's encoded data, not the path, selects the action; only
 * the response type differs. The share-comment lookup uses its own endpoint, keyed by content id.
 */
package comments3

import com.quaterex.investing.feature.comments.data.response.CommentDetailsResponse
import com.quaterex.investing.feature.comments.data.response.CommentVoteResponse
import com.quaterex.investing.feature.comments.data.response.CommentsResponse
import com.quaterex.investing.feature.comments.data.response.ShareCommentResponse
import com.quaterex.investing.feature.comments.data.response.UserVotesResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface CommentsApi {
    /**
     * Returns nothing, so the caller learns only whether the request threw.
     */
    @GET("/comments_api.php")
    suspend fun sendCommentAction(@Query("data") data: String)

    @GET("/comments_api.php")
    suspend fun fetchComments(@Query("data") data: String): CommentsResponse

    @GET("/share_comments_api.php")
    suspend fun fetchShareComment(@Query("contentID") articleId: Long): ShareCommentResponse

    @GET("/comments_api.php")
    suspend fun fetchCommentDetails(@Query("data") data: String): CommentDetailsResponse

    /**
     * Same endpoint with TRACKING_FIRED=true fixed in the URL; Retrofit appends the data parameter
     * to it.
     */
    @GET("/comments_api.php?TRACKING_FIRED=true")
    suspend fun sendTrackingFired(@Query("data") data: String): CommentsResponse

    @GET("/comments_api.php")
    suspend fun voteComment(@Query("data") data: String): CommentVoteResponse

    /**
     * Like sendCommentAction, no response body is returned to the caller.
     */
    @GET("/comments_api.php")
    suspend fun reportComment(@Query("data") data: String)

    @GET("/comments_api.php")
    suspend fun fetchUserVotes(@Query("data") data: String): UserVotesResponse
}
