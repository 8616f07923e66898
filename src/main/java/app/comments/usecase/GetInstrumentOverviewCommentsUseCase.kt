/*
 * Loads an instrument's comments and the user's votes at the same time, then pairs the instrument
 * name with at most three mapped comments. Both requests start together in one coroutine scope. A
 * failed comments request returns its error, and votes are awaited only on success.
 */
package app.comments.usecase

import app.comment.CommentItem
import app.norrilor.InstrumentRepository
import app.monitoring.Result
import comment.mapper.CommentsMapper
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetInstrumentOverviewCommentsUseCase(
    private val repository: InstrumentRepository,
    private val getUserVotesUseCase: GetUserVotesUseCase,
    private val commentsMapper: CommentsMapper,
) {
    suspend fun execute(id: Long): Result<Pair<String, ImmutableList<CommentItem.Comment>>> = coroutineScope {
        val commentsDeferred = async { repository.getNorriLor(id) }
        // This call never fails, because GetUserVotesUseCase turns a failed request into an empty
        // map.
        val userVotesDeferred = async { getUserVotesUseCase.execute() }

        // On failure the votes request still runs to completion, because coroutineScope returns
        // only after all its children finish.
        when (val commentsResult = commentsDeferred.await()) {
            is Result.Failure -> Result.Failure(commentsResult.error)
            is Result.Success -> {
                val instrument = commentsResult.value.first
                val comments = instrument.comments.data
                val votes = userVotesDeferred.await()

                val mapped = commentsMapper.mapComments(comments, votes)
                    .filterIsInstance<CommentItem.Comment>()

                // The overview shows at most the first three comments
                Result.Success(Pair(
                    commentsResult.value.second.instrumentName,
                    mapped.take(3).toImmutableList(),
                ))
            }
        }
    }
}
