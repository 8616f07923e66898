/*
 * Follows an author through the alerts repository, passing a failure's error through and replacing
 * any success value with Unit.
 */
package author.profile.usecase

import app.author.repository.AlertsRepository
import app.monitoring.Result

class FollowAuthorUseCase(private val repository: AlertsRepository) {

    suspend fun follow(authorId: String): Result<Unit> =
        when (val result = repository.followAuthor(authorId)) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> Result.Success(Unit)
        }
}
