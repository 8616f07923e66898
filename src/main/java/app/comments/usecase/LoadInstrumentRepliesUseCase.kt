/*
 * Loads the replies to one comment and maps them, with the user's votes, into items. The two
 * requests run one after another, and the votes are fetched only when the replies request
 * succeeds.
 */
package app.comments.usecase

import app.norrilor.CommentsRepository
import app.monitoring.Result
import comment.mapper.RepliesMapper
import app.comment.CommentItem

class LoadInstrumentRepliesUseCase(
    private val repository: CommentsRepository,
    private val repliesMapper: RepliesMapper,
    private val getUserVotesUseCase: GetUserVotesUseCase
) {
    suspend fun execute(
        instrumentId: Long,
        commentId: Long
    ): kotlinx.collections.immutable.ImmutableList<CommentItem> {
        // Unlike LoadCommentDetailsUseCase, the page argument is the fixed string "5" and not a
        // size chosen by the caller.
        val result = repository.getCommentReplies(instrumentId, commentId, "5")
        // A failure is not passed on as Result.Failure. kotlinx.collections.immutable.persistentListOf() is returned in its place.
        if (result is Result.Failure) return kotlinx.collections.immutable.persistentListOf()

        val replies = (result as Result.Success).value
        val userVotes = getUserVotesUseCase.execute()
        
        return repliesMapper.mapReplies(replies, userVotes)
    }
}
