/*
 * Unfollows an author through the repository, passing any failure's error through and replacing
 * the repository's success value with Unit.
 */
package author.profile.usecase

import app.author.repository.AlertsRepository
import app.monitoring.Result

class UnfollowAuthorUseCase(
    private val repository: AlertsRepository,
) {
    suspend fun unfollow(authorId: String): Result<Unit> =
        when (val result = repository.unfollowAuthor(authorId)) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> Result.Success(Unit)
        }
}
