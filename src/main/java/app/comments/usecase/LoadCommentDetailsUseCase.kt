/*
 * Builds the detail view of one comment. The comment, one page of its replies and the user's votes
 * are requested inside a coroutineScope. The replies are attached to the comment, and the mapper
 * turns that one comment into a list of items. A failure of the comment or replies request is
 * returned as Result.Failure.
 */
package app.comments.usecase

import app.norrilor.CommentsRepository
import app.monitoring.Result
import comment.mapper.CommentsMapper
import app.comment.CommentItem
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class LoadCommentDetailsUseCase(
    private val repository: CommentsRepository,
    private val mapper: CommentsMapper,
    private val getUserVotesUseCase: GetUserVotesUseCase
) {
    suspend fun execute(
        instrumentId: Long,
        pageSize: Int,
        commentId: Long
    ): Result<kotlinx.collections.immutable.ImmutableList<CommentItem>> = coroutineScope {
        // The comment, its replies and the user's votes are loaded in parallel.
        val detailsDeferred = async { repository.getCommentDetails(commentId) }
        val repliesDeferred = async { repository.getCommentReplies(instrumentId, commentId, pageSize.toString()) }
        val userVotesDeferred = async { getUserVotesUseCase.execute() }

        val detailsResult = detailsDeferred.await()
        // Returning here still makes coroutineScope wait for the replies and votes coroutines to
        // finish before the failure is delivered.
        if (detailsResult is Result.Failure) return@coroutineScope Result.Failure(detailsResult.error)

        val comment = (detailsResult as Result.Success).value
        val repliesResult = repliesDeferred.await()
        if (repliesResult is Result.Failure) return@coroutineScope Result.Failure(repliesResult.error)

        val replies = (repliesResult as Result.Success).value
        // totalReplies counts only the loaded page: with pageSize 10 and 3 replies returned, it is
        // 3.
        val commentWithReplies = comment.copy(
            replied = replies,
            totalReplies = replies.size
        )

        val userVotes = userVotesDeferred.await()
        val commentItems = mapper.mapComments(
            comments = listOf(commentWithReplies),
            userVotes = userVotes,
            showMoreRepliesItem = false
        )
        Result.Success(commentItems)
    }
}
