/*
 * Builds a top-comments list from comment responses the caller already holds, adding the user's
 * votes from the repository. The work runs on the Default dispatcher.
 */
package app.comments.usecase2

import app.comments.data.CommentsRepository
import app.comments.mapping.CommentMapper
import com.quaterex.investing.features.comments.data.Comment
import api.response.CommentResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadCommentsPreviewFromIntentUseCase(
    private val commentsRepository: CommentsRepository,
    private val commentsMapper: CommentMapper,
) {

    suspend fun execute(commentsResponse: List<CommentResponse>?): List<Comment> =
        withContext(Dispatchers.Default) {
            // With null input, no votes are fetched and the caller gets an empty list rather than
            // null.
            if (commentsResponse == null) {
                return@withContext emptyList()
            }

            val userVotes = commentsRepository.getUserVotes()
            commentsMapper.getTopComments(commentsResponse, userVotes)
        }
}
