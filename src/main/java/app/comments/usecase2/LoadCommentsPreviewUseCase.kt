/*
 * Loads one page of comments for a type and id, and loads the user's votes alongside it. Both are
 * passed to the mapper, which turns them into a Result holding the top comments. All of this runs
 * on the Default dispatcher.
 */
package app.comments.usecase2

import app.comments.data.CommentsRepository
import app.comments.mapping.CommentMapper
import app.monitoring.Result
import com.quaterex.investing.features.comments.data.Comment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class LoadCommentsPreviewUseCase(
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
            // Both async blocks start before either is awaited, so the two repository calls
            // overlap. If one of them throws, the withContext scope cancels the other, and the
            // exception leaves execute.
            val userVoteDataDeferred = async {
                commentsRepository.getUserVotes()
            }
            val commentsResponseDeferred = async {
                commentsRepository
                    .getComments(type, id, sortBy, hotCommentsOnly, page)
            }

            // The await order does not change the total wait, since both calls are already
            // running.
            val commentsResponse = commentsResponseDeferred.await()
            val userVoteData = userVoteDataDeferred.await()

            commentsMapper.getTopCommentsResult(commentsResponse, userVoteData)
        }
}
