/*
 * Fetches one page of comments and the user's votes at the same time, then maps them into a Result
 * of the full comment list. It follows the same fetch pattern as LoadCommentsPreviewUseCase but
 * calls mapCommentsResult, not getTopCommentsResult.
 */
package app.comments.usecase2

import app.comments.data.CommentsRepository
import app.comments.mapping.CommentMapper
import app.monitoring.Result
import com.quaterex.investing.features.comments.data.Comment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class LoadCommentsUseCase2(
    private val commentsRepository: CommentsRepository,
    private val commentsMapper: CommentMapper,
) {

    suspend fun execute(
        type: Int,
        id: Long,
        sortBy: String,
        hotCommentsOnly: Boolean,
        page: Int,
    ): Result<List<Comment>> =
        withContext(Dispatchers.Default) {
            // Starting both deferreds first lets the votes lookup overlap the comments request.
            // Within structured concurrency, a failure in either one cancels its sibling.
            val userVoteDataDeferred = async {
                commentsRepository.getUserVotes()
            }
            val commentsResponseDeferred = async {
                commentsRepository
                    .getComments(type, id, sortBy, hotCommentsOnly, page)
            }

            val commentsResponse = commentsResponseDeferred.await()
            val userVoteData = userVoteDataDeferred.await()

            // The votes are awaited even though comments finished first, because the mapper needs
            // both inputs.
            commentsMapper.mapCommentsResult(commentsResponse, userVoteData)
        }
}
