/*
 * Decides whether an author is followed from the alert list: a failed fetch yields false, and a
 * match needs that authorId with active exactly "Yes".
 */
package author.profile.usecase

import app.author.repository.AlertsRepository
import app.monitoring.Result

class IsFollowingAuthorUseCase(private val repository: AlertsRepository) {

    suspend fun isFollowing(authorId: String): Boolean =
        when (val result = repository.getAlerts()) {
            is Result.Failure -> false
            is Result.Success -> result.value.any { alert ->
                alert.authorId == authorId && alert.active == "Yes"
            }
        }
}
