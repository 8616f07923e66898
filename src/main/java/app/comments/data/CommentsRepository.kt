/*
 * Wraps the comment endpoints in suspend functions that return a Result instead of throwing. Each
 * call builds a parameter map through commentsApiInteractor, gets an API from
 * commentsApiProvider.createApi(), calls one endpoint, and turns the response or any Exception
 * into Result.Success or Result.Failure holding AppException.GeneralError. Some calls first wrap
 * parse or end-of-stream errors in an exception that carries the request params and report it to
 * exceptionReporter, then let the outer catch turn it into a Failure. The class keeps no mutable
 * state, and every method except getSavedCommentsData runs inside withContext on
 * coroutineContextProvider.mainDispatcher.
 */
package app.comments.data

import api.response.CommentsResponse2
import api.response.CommentsResponse3
import api.response.SavedCommentsResponse
import api.response.UserVotesResponse2
import app.comments2.CommentRequestParams
import app.monitoring.CrashReporter
import app.monitoring.Result
import user.UserState
import app.util3.CoroutineDispatchers
import com.quaterex.investing.api.service.network.NetworkException
import com.quaterex.investing.core.AppException
import com.quaterex.investing.features.comments.data.Comment
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import java.io.EOFException
import java.util.HashMap
import kotlinx.coroutines.withContext

class CommentsRepository(private val commentsApiProvider: CommentsApiProvider,
                         private val commentsApiInteractor: CommentRequestParams,
                         private val coroutineContextProvider: CoroutineDispatchers,
                         private val userManager: UserState,
                         private val exceptionReporter: CrashReporter) {

    /**
     * Uses nested try blocks. The inner catch only rewraps or rethrows, and the outer catch turns
     * every Exception into a Failure, so the caller never sees a throw from the request.
     */
    suspend fun getComments(pairId: Int, mappingId: Long, sortKind: String, infi: Boolean, page: Int): Result<CommentsResponse2> =
        withContext(coroutineContextProvider.mainDispatcher) {
            try {
                val params = commentsApiInteractor.getCommentsParams(pairId, mappingId, sortKind, infi, page)

                try {
                    Result.Success(commentsApiProvider.createApi().getCommentHistory(params))
                } catch (e: Exception) {
                    // Gson's JsonSyntaxException extends JsonParseException, so both malformed and
                    // empty bodies land here. They are wrapped with the params text and reported.
                    // Any other exception is rethrown unchanged and is not reported.
                    if (e is JsonParseException || e is EOFException) {
                        with(NetworkException.UnexpectedResponseException("Unexpected response with params: $params", e)) {
                            exceptionReporter.withException(this)
                            throw this
                        }
                    }
                    throw e
                }
            } catch (e: Exception) {
                Result.Failure(AppException.GeneralError(e))
            }
        }

    suspend fun getCommentReplies(contentType: Int, contentId: Long, commentId: String, isSavedComments: Boolean): Result<CommentsResponse3> =
        withContext(coroutineContextProvider.mainDispatcher) {
            try {
                val params = commentsApiInteractor.getRepliesParams(contentType, contentId, commentId, isSavedComments)

                try {
                    Result.Success(commentsApiProvider.createApi().getCommentsPage(params))
                } catch (e: Exception) {
                    // Only JsonSyntaxException and EOFException get the params message here. The
                    // wrapper is a plain Exception, and nothing goes to exceptionReporter.
                    val newException = if (e is JsonSyntaxException || e is EOFException) {
                        Exception("Unexpected response with params: $params", e)
                    } else {
                        e
                    }
                    throw newException
                }
            } catch (e: Exception) {
                Result.Failure(AppException.GeneralError(e))
            }
        }

    suspend fun sendUserVotes(commentID: String, vote: VoteType): Result<Unit> =
        withContext(coroutineContextProvider.mainDispatcher) {
            try {
                val params = commentsApiInteractor.setUserVotesParams(commentID, vote)
                val response = commentsApiProvider.createApi().likeComment(params)
                // Success needs the first data entry's votes to hold an entry whose commentId
                // equals commentID. For example, an empty data list makes getOrNull(0) null, the
                // chain yields null, null == true is false, and the result is a Failure naming the
                // vote.
                if (response.data?.getOrNull(0)?.screenData?.votes?.any { it.commentId.equals(commentID) } == true) {
                    Result.Success(Unit)
                } else {
                    Result.Failure(AppException.GeneralError(Exception("failed to vote ${vote.name}")))
                }
            } catch (e: Exception) {
                Result.Failure(AppException.GeneralError(e))
            }
        }

    suspend fun setReportComment(commentID: String): Result<Unit> =
        withContext(coroutineContextProvider.mainDispatcher) {
            try {
                val params = commentsApiInteractor.flagCommentParams(commentID)
                val response = commentsApiProvider.createApi().getComments(params)
                // Only the exact status "ok" counts as success. A null system or any other status
                // gives a Failure with no server detail.
                if (response.system?.status == "ok") {
                    Result.Success(Unit)
                } else {
                    Result.Failure(AppException.GeneralError(Exception("report comment failed")))
                }
            } catch (e: Exception) {
                Result.Failure(AppException.GeneralError(e))
            }
        }

    suspend fun blockUserComments(userId: String?): Result<Unit> =
        withContext(coroutineContextProvider.mainDispatcher) {
            try {
                val params = commentsApiInteractor.blockUserParams(userId)

                try {
                    val response = commentsApiProvider.createApi().blockUserComments(params)
                    // Success depends only on status being exactly "ok". Other statuses become a
                    // generic Failure.
                    if (response.system.status == "ok") {
                        Result.Success(Unit)
                    } else {
                        Result.Failure(AppException.GeneralError(Exception("failed to block user")))
                    }
                } catch (e: Exception) {
                    // Unlike getComments, this checks JsonSyntaxException and not its parent
                    // JsonParseException, so other JsonParseException subtypes are rethrown
                    // without the params message or a report.
                    if (e is JsonSyntaxException || e is EOFException) {
                        with(NetworkException.UnexpectedResponseException("Unexpected response with params: $params", e)) {
                            exceptionReporter.withException(this)
                            throw this
                        }
                    }
                    throw e
                }
            } catch (e: Exception) {
                Result.Failure(AppException.GeneralError(e))
            }
        }

    suspend fun getShareCommentUrl(comment: Comment): Result<CommentShareData> =
        withContext(coroutineContextProvider.mainDispatcher) {
            try {
                val params = commentsApiInteractor.contentIdParams(comment.commentId)
                val response = commentsApiProvider.createApi().shareComment(params)
                val sharedUrl = response.data?.getOrNull(0)?.screenData?.sharedUrl
                // A null or empty URL counts as failure. A null comment content becomes an empty
                // string in CommentShareData, so the text field is never null.
                if (sharedUrl.isNullOrEmpty()) {
                    Result.Failure(AppException.GeneralError(Exception("share comment failed")))
                } else {
                    Result.Success(CommentShareData(comment.content.orEmpty(), sharedUrl))
                }
            } catch (e: Exception) {
                Result.Failure(AppException.GeneralError(e))
            }
        }

    /**
     * Has no withContext, so it runs on the caller's coroutine context. The caller supplies the
     * params map as given.
     */
    suspend fun getSavedCommentsData(params: HashMap<String, String>): Result<SavedCommentsResponse.SavedCommentContainer> =
        try {
            val savedCommentsApiCall = commentsApiProvider.createApi().getCommentsSummary(params)
            // Takes the first data entry only. A missing data list, an empty list or a null
            // screenData all leave response null.
            val response: SavedCommentsResponse.SavedCommentContainer? = savedCommentsApiCall.data?.firstOrNull()?.screenData?.comments

            if (response != null) {
                Result.Success(response)
            } else {
                // A missing comments container is reported as a JsonParseException inside the
                // Failure, not as a network error.
                Result.Failure(AppException.GeneralError(JsonParseException("Comments are null!")))
            }
        } catch (e: Exception) {
            Result.Failure(AppException.GeneralError(e))
        }


    suspend fun getUserVotes(): Result<UserVotesResponse2> =
        withContext(coroutineContextProvider.mainDispatcher) {
            try {
                // The login check runs before any params are built, so a signed-out user gets a
                // Failure without a request being sent.
                if (!userManager.isLoggedIn()) {
                    Result.Failure(AppException.GeneralError(Exception("user is not signed in")))
                } else {
                    val params = commentsApiInteractor.getUserVotesParams()

                    // Fetching votes reuses the likeComment endpoint. The params map from
                    // getUserVotesParams is what selects the operation, and the response is
                    // returned without any content check.
                    val response = commentsApiProvider.createApi().likeComment(params)
                    Result.Success(response)
                }
            } catch (e: Exception) {
                Result.Failure(AppException.GeneralError(e))
            }
        }

    /**
     * Posting a comment goes through the getCommentHistory endpoint with add-comment params. Its
     * response is returned as-is, so a server-side rejection inside a parsed body still yields
     * Success.
     */
    suspend fun uploadCommentToServer(pairId: Int, mappingId: Long, content: String, title: String, infi: Boolean, image: String?, quoted: String?): Result<CommentsResponse2> =
        withContext(coroutineContextProvider.mainDispatcher) {
            try {
                val params = commentsApiInteractor.addCommentParams(pairId, mappingId, content, title, infi, image, quoted)

                try {
                    val response = commentsApiProvider.createApi().getCommentHistory(params)
                    Result.Success(response)
                } catch (e: Exception) {
                    // Uses the same wrap, report and rethrow path as getComments. The params
                    // string includes content, title, image and quoted as built by
                    // addCommentParams.
                    if (e is JsonParseException || e is EOFException) {
                        with(NetworkException.UnexpectedResponseException("Unexpected response with params: $params", e)) {
                            exceptionReporter.withException(this)
                            throw this
                        }
                    }
                    throw e
                }
            } catch (e: Exception) {
                Result.Failure(AppException.GeneralError(e))
            }
        }
}
