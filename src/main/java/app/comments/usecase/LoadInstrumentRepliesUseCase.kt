package app.comments.usecase

import app.norrilor.CommentsRepository
import monitoring.Result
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
    ): M00.c_2<CommentItem> {
        val result = repository.getCommentReplies(instrumentId, commentId, "5")
        // A failure is not passed on as Result.Failure. M00.a_2.b() is returned in its place.
        if (result is Result.Failure) return M00.a_2.b()

        val replies = (result as Result.Success).value
        val userVotes = getUserVotesUseCase()
        
        return repliesMapper.mapReplies(replies, userVotes)
    }
}
