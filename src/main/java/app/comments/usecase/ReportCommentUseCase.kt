/*
 * Reports a comment through the repository and, only when that call succeeds, adds the comment's
 * id to a string set kept in preferences.
 */
package app.comments.usecase

import app.norrilor.CommentsRepository
import app.monitoring.Result
import app.preferences.storage.AppPreferences

class ReportCommentUseCase(
    private val repository: CommentsRepository,
    private val prefsManager: AppPreferences
) {
    suspend fun reportComment(commentId: Long): Result<Unit> {
        return when (val result = repository.reportComment(commentId)) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> {
                saveReportedComment(commentId)
                Result.Success(Unit)
            }
        }
    }

    private fun saveReportedComment(commentId: Long){
        // The stored set is copied before adding. Ids are kept as strings in a set, so reporting
        // the same comment twice leaves one entry.
        val oldValue = prefsManager.getStringSet("reported_comment_ids")
        val newValue = oldValue.toMutableSet().apply { add(commentId.toString())}
        prefsManager.putStringSet("reported_comment_ids", newValue)
    }
}
