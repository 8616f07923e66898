/*
 * Requests comments for an instrument and lastCommentId, drops repeated comment ids and maps the
 * rest, with the user's votes, into items. A repository failure is returned as Result.Failure
 * before any votes are fetched.
 */
package app.comments.usecase

import app.norrilor.CommentsRepository
import app.monitoring.Result
import comment.mapper.CommentsMapper
import app.comment.CommentItem

class LoadNorriLorUseCase(
    private val repository: CommentsRepository,
    private val mapper: CommentsMapper,
    private val getUserVotesUseCase: GetUserVotesUseCase
) {
    suspend fun execute(
        instrumentId: Long,
        lastCommentId: Long
    ): Result<kotlinx.collections.immutable.ImmutableList<CommentItem>> {
        val result = repository.getComments(instrumentId, lastCommentId, "5")
        if (result is Result.Failure) return Result.Failure(result.error)

        val comments = (result as Result.Success).value
        // distinctBy keeps the first comment with each id and preserves order: ids 4, 7, 4 become
        // 4, 7.
        val uniqueComments = comments.distinctBy { it.commentId }
        
        val userVotes = getUserVotesUseCase.execute()
        val items = mapper.mapComments(
            comments = uniqueComments,
            userVotes = userVotes
        )
        return Result.Success(items)
    }
}
