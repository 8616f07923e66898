/*
 * Declares the comment network calls as Retrofit suspend GET requests, whose query string is built
 * from the map each caller passes.
 */
package app.comments.data

import api.response.BlockUserCommentsResponse
import api.response.CommentsResponse2
import api.response.CommentsResponse3
import api.response.ReportCommentResponse
import api.response.SavedCommentsResponse
import api.response.SharedCommentResponse
import api.response.UserVotesResponse2
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface CommentsApi {

    /**
     * Every call except shareComment uses this same path, so they differ only in the parameters
     * sent and the type the reply is parsed into.
     */
    @GET("/comments_api.php")
    suspend fun getComments(@QueryMap params: HashMap<String, String>): ReportCommentResponse

    @GET("/share_comments_api.php")
    suspend fun shareComment(@QueryMap params: HashMap<String, String>): SharedCommentResponse

    @GET("/comments_api.php")
    suspend fun getCommentsSummary(@QueryMap params :HashMap<String,String>):SavedCommentsResponse

    @GET("/comments_api.php")
    suspend fun getCommentsPage(@QueryMap params:HashMap<String,String>) : CommentsResponse3

    @GET("/comments_api.php")
    suspend fun likeComment(@QueryMap params:HashMap<String,String>) : UserVotesResponse2

    @GET("/comments_api.php")
    suspend fun getCommentHistory(@QueryMap params:HashMap<String,String>) : CommentsResponse2

    @GET("/comments_api.php")
    suspend fun blockUserComments(@QueryMap params:HashMap<String,String>):BlockUserCommentsResponse
    /**
     * Same path and response type as likeComment; only what callers put in the map separates the
     * two.
     */
    @GET("/comments_api.php")
    suspend fun getUserVotes(@QueryMap params:HashMap<String,String>) : UserVotesResponse2


}
