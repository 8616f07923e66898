/*
 * Maps the boolean like choice to a LIKE or DISLIKE Reaction and sends it with the comment id to
 * the repository.
 */
package app.comments.usecase

import app.norrilor.CommentsRepository
import app.monitoring.Result
import feedback2.Reaction

class CommentVoteUseCase(
    private val repository: CommentsRepository
) {
    suspend fun setCommentVote(commentId: Long, isLiked: Boolean): Result<Unit> {
        return repository.sendVote(commentId, if (isLiked) Reaction.LIKE else Reaction.DISLIKE)
    }
}
