/*
 * Fetches an article's comments and the user's votes concurrently, maps them together and returns
 * at most three `CommentItem.Comment` entries in a `Result`. If the comment fetch fails, its error
 * is returned and the votes are never awaited.
 */
package app.comments.usecase

import app.comment.CommentItem
import app.norrilor.CommentRepository
import app.monitoring.Result
import comment.mapper.CommentsMapper
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetArticleOverviewCommentsUseCase(
    private val repository: CommentRepository,
    private val getUserVotesUseCase: GetUserVotesUseCase,
    private val commentsMapper: CommentsMapper
) {
    suspend fun execute(articleId: Long, isAnalysis: Boolean) = coroutineScope {
        val commentsActions = async {
            if (isAnalysis) {
                repository.fetchAnalysisArticleComments(articleId)
            } else {
                repository.fetchNewsArticleComments(articleId)
            }
        }
        // This starts alongside the comments fetch so both requests overlap. `coroutineScope`
        // still waits for it before returning, even on failure.
        val commentVotes = async { getUserVotesUseCase.execute() }

        when (val commentsResult = commentsActions.await()) {
            is Result.Failure -> Result.Failure(commentsResult.error)
            is Result.Success -> {
                val userVotes = commentVotes.await()
                val commentItems = commentsMapper.mapComments(commentsResult.value, userVotes)

                // The overview keeps at most three comments.
                Result.Success(commentItems.filterIsInstance<CommentItem.Comment>().take(3).toImmutableList())
            }
        }
    }
}
