/*
 * Wraps a comments API. Each suspend method builds a JSON body, either with a Moshi adapter or as
 * a string literal, then calls one CommentsApi endpoint inside request and returns a Result. Read
 * methods take the first element of the response's data, go down to screenData and return the
 * nested payload. Action methods return Unit or the raw response. The only shared state is the
 * injected api and moshi, so the calls need no set order.
 */
package app.norrilor

import api.network.request.request
import app.monitoring.Result
import comments3.CommentsApi
import com.quaterex.investing.feature.comments.data.request.BlockUserCommentsRequest
import com.quaterex.investing.feature.comments.data.request.CommentsRequest
import com.quaterex.investing.feature.comments.data.request.PostCommentRequest
import com.quaterex.investing.feature.comments.data.request.ReportCommentRequest
import com.quaterex.investing.feature.comments.data.request.UserVoteRequest
import com.quaterex.investing.feature.comments.data.response.Comment
import com.quaterex.investing.feature.comments.data.response.CommentsResponse
import com.quaterex.investing.feature.comments.data.response.Vote
import com.squareup.moshi.Moshi
import feedback2.Reaction

/**
 * Holds no cache or mutable fields, so every call goes to the API.
 */
class CommentsRepository(
    private val api: CommentsApi,
    private val moshi: Moshi,
) {

    suspend fun getComments(
        contentId: Long,
        lastCommentId: Long,
        commentType: String,
    ): Result<List<Comment>> = request {
        val requestBody = CommentsRequest(
            contentId = contentId,
            fromId = lastCommentId,
            commentType = commentType,
        )
        val body = moshi.adapter(CommentsRequest::class.java).toJson(requestBody)
        // requireNotNull throws IllegalArgumentException inside the request block when comments or
        // its data is null; first() throws when data is empty.
        requireNotNull(
            api.sendTrackingFired(body)
                .data
                .first()
                .screenData
                .comments
                ?.data
        )
    }

    suspend fun getUserVotes(): Result<List<Vote>> = request {
        // The body is a fixed literal with no parameters, so every call sends the same request.
        val body = """{"action":"getUserVotes"}"""
        api.fetchUserVotes(body)
            .data
            .first()
            .screenData
            .votes
    }

    suspend fun getCommentDetails(commentId: Long): Result<Comment> = request {
        // commentId is a Long, so the interpolated value holds only digits and an optional minus
        // sign, and it is sent as a quoted JSON string under contentID.
        val body = """{"action":"getCommentData","contentID":"$commentId"}"""
        api.fetchCommentDetails(body)
            .data
            .first()
            .screenData
            .comments
            .requestedComment
    }

    suspend fun getCommentReplies(
        contentId: Long,
        commentId: Long,
        commentType: String,
    ): Result<List<Comment>> = request {
        // fromId is always 0 and navigation is always "next"; parentCommentId selects the comment
        // whose replies are requested.
        val requestBody = CommentsRequest(
            commentType = commentType,
            contentId = contentId,
            fromId = 0L,
            navigation = "next",
            parentCommentId = commentId,
        )
        val body = moshi.adapter(CommentsRequest::class.java).toJson(requestBody)
        requireNotNull(
            api.fetchComments(body)
                .data
                .first()
                .screenData
                .comments
                ?.data
        )
    }

    suspend fun postComment(
        postCommentRequest: PostCommentRequest
    ): Result<CommentsResponse> = request {
        // Returns the whole CommentsResponse rather than a nested field.
        val body = moshi.adapter(PostCommentRequest::class.java).toJson(postCommentRequest)
        api.sendTrackingFired(body)
    }

    suspend fun getCommentUrl(commentId: Long): Result<String> = request {
        api.fetchShareComment(commentId)
            .data
            .first()
            .screenData
            .sharedUrl
    }

    suspend fun blockUserComments(userId: Long): Result<Unit> = request {
        val requestBody = BlockUserCommentsRequest(blockedUser = userId)
        // Serializes only blockedUser, for example {"blockedUser":42} for userId 42, assuming
        // default Moshi field naming.
        val body = moshi.adapter(BlockUserCommentsRequest::class.java).toJson(requestBody)
        api.reportComment(body)
    }

    suspend fun reportComment(contentId: Long): Result<Unit> = request {
        val requestBody = ReportCommentRequest(contentID = contentId)
        val body = moshi.adapter(ReportCommentRequest::class.java).toJson(requestBody)
        api.sendCommentAction(body)
    }

    suspend fun sendVote(contentId: Long, vote: Reaction): Result<Unit> = request {
        val requestBody = UserVoteRequest(contentID = contentId, vote = vote)
        val body = moshi.adapter(UserVoteRequest::class.java).toJson(requestBody)
        val response = api.voteComment(body)
        // Any status other than exactly "ok" throws, and a differently cased "OK" throws as well.
        if (response.system.status != "ok") {
            throw Exception("API error")
        }
    }
}
