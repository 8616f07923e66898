/*
 * Sends a new comment or a reply to the server through the repository and turns the result into a
 * single CommentEvent for the caller. execute passes every argument except parentComment to the
 * upload call. toUploadResult then reads the first entry of the response data to choose a posted,
 * reply, dismiss, refresh or error event, and takes any server error text from
 * extractErrorMessage.
 */
package app.comments.usecase2

import api.response.CommentsResponse2
import app.comments.data.CommentEvent
import app.comments.data.CommentsRepository
import app.comments.mapping.CommentMapper
import app.format.isNotNullOrEmpty
import app.monitoring.Result
import com.quaterex.investing.features.comments.data.Comment

class UploadCommentUseCase(
    private val commentsRepository: CommentsRepository,
    private val commentsMapper: CommentMapper,
) {

    suspend fun execute(
        parentComment: Comment? = null,
        commentType: Int,
        itemID: Long,
        parentCommentId: String,
        commentText: String,
        agreementState: Boolean,
        parentReplyUserName: String? = null,
        parentReplyUserId: String? = null,
    ): CommentEvent {
        val results = commentsRepository.uploadCommentToServer(commentType, itemID, parentCommentId, commentText, agreementState, parentReplyUserName, parentReplyUserId)
        return toUploadResult(parentComment, results)
    }

    /**
     * A Failure yields CommentError with no message; only a Success response is examined further.
     */
    private fun toUploadResult(parentComment: Comment?, results: Result<CommentsResponse2>): CommentEvent {
        return when (results) {
            is Result.Failure -> {
                CommentEvent.CommentError()
            }

            is Result.Success -> {
                when {
                    // The safe-call chain treats a missing first entry, a missing nested object, a
                    // null list and an empty list all as empty here. The branches below therefore
                    // only run with at least one comment, so last() and first() cannot throw.
                    results.value.data?.getOrNull(0)?.screenData?.comments?.data.isNullOrEmpty() -> {
                        // With no comments returned, the status string decides: "Pending"
                        // dismisses, "NoAgreement" refreshes, and a null or any other status
                        // becomes an error.
                        when (results.value.data?.getOrNull(0)?.screenData?.comments?.commentStatus) {
                            "Pending" -> CommentEvent.CommentDismiss
                            "NoAgreement" -> CommentEvent.CommentRefresh
                            else -> CommentEvent.CommentError(extractErrorMessage(results))
                        }
                    }

                    // A reply to an existing comment is the last entry, a new comment the first
                    parentComment != null && parentComment.commentId != "0" -> {
                        val reply = results.value.data?.getOrNull(0)?.screenData?.comments?.data?.last()?.let { commentsMapper.toComment(it) }

                        reply?.let { CommentEvent.ReplyAdded(it, parentComment) }
                            ?: CommentEvent.CommentError(extractErrorMessage(results))
                    }

                    else -> {
                        val comment = results.value.data?.getOrNull(0)?.screenData?.comments?.data?.first()?.let { commentsMapper.toComment(it) }
                        comment?.let { CommentEvent.CommentPosted(it) }
                            ?: CommentEvent.CommentError(extractErrorMessage(results))
                    }
                }
            }
        }
    }
    private fun extractErrorMessage(result: Result.Success<CommentsResponse2>): String {
        val systemdata = result.value.systemData
        // Returns the message only when it is non-empty and the status is "failed"; with any other
        // status, or an empty message, the result is an empty string.
        return systemdata?.message?.takeIf { it.isNotNullOrEmpty() && systemdata?.status == "failed" } ?: ""
    }
}
