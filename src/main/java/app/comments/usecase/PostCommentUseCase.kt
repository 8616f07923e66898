/*
 * Posts a comment or reply through the repository and turns the response into the refreshed
 * comment list, with the user's votes passed to the mapper. A repository failure is passed
 * straight through. On success, the comment status from the first data entry is checked for the
 * agreement and pending outcomes. Any exception while reading or mapping becomes a failure, and a
 * failed system status with a description takes precedence.
 */
package app.comments.usecase

import app.comment.CommentItem
import app.norrilor.CommentsRepository
import app.monitoring.Result
import com.quaterex.investing.feature.comments.data.request.PostCommentRequest
import com.quaterex.investing.feature.comments.exception.BackendException
import com.quaterex.investing.feature.comments.exception.CommentNoAgreementException
import com.quaterex.investing.feature.comments.exception.CommentPendingException
import comment.mapper.CommentsMapper
import kotlinx.collections.immutable.ImmutableList

class PostCommentUseCase(
    private val repository: CommentsRepository,
    private val commentsMapper: CommentsMapper,
    private val getUserVotesUseCase: GetUserVotesUseCase
) {
    suspend fun postComment(
        contentId: Long,
        contentType: Int,
        text: String,
        parentCommentId: Long,
        commentAgreement: Boolean,
        replyToName: String?,
        replyToId: Long?
    ): Result<ImmutableList<CommentItem>> {
        // contentType is sent as its decimal string, so 3 becomes "3". The reply fields are passed
        // through as given, including null.
        val result = repository.postComment(
            PostCommentRequest(
                commentTxt = text,
                commentType = contentType.toString(),
                contentId = contentId,
                fromId = 0,
                parentCommentId = parentCommentId,
                replyToId = replyToId,
                replyToName = replyToName,
                commentAgreement = commentAgreement
            )
        )

        return when (result) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> try {
                val response = result.value
                // first() throws on an empty data list. That exception, like the one from
                // requireNotNull below, is handled by the catch.
                val comments = response.data.first().screenData.comments
                // NoAgreement and Pending each return their own exception without mapping
                // anything. A null comments object skips both checks and fails at requireNotNull.
                if (comments?.status == "NoAgreement") {
                    Result.Failure(CommentNoAgreementException)
                } else if (comments?.status == "Pending") {
                    Result.Failure(CommentPendingException)
                } else {
                    val allComments = requireNotNull(comments?.data)
                    // Votes are fetched only after the status checks pass, so rejected posts make
                    // no extra call.
                    val userVotes = getUserVotesUseCase.execute()
                    Result.Success(commentsMapper.mapComments(allComments, userVotes))
                }
            } catch (e: Exception) {
                // When the system status is "failed" and has a non-blank description, that text is
                // wrapped in a BackendException; otherwise the caught exception is returned as is.
                if (result.value.system.status == "failed" && !result.value.system.messageDescription.isBlank()) {
                    Result.Failure(BackendException(result.value.system.messageDescription))
                } else {
                    Result.Failure(e)
                }
            }
        }
    }
}
