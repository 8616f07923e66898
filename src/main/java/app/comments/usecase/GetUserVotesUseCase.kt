/*
 * Fetches the current user's votes and maps them into a map keyed by Long. A failed request yields
 * an empty map, so callers never see an error.
 */
package app.comments.usecase

import app.comment.VoteType
import app.norrilor.CommentsRepository
import app.monitoring.Result
import comment.mapper.VotesMapper

class GetUserVotesUseCase(
    private val repository: CommentsRepository,
    private val mapper: VotesMapper,
) {
    suspend fun execute(): Map<Long, VoteType> =
        when (val response = repository.getUserVotes()) {
            is Result.Failure -> emptyMap()
            is Result.Success -> mapper.mapVotes(response.value)
        }
}
