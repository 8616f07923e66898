/*
 * Reports a comment to the server and records the report locally, so later checks can tell that
 * the comment was already reported. The recorded ids are read from a string map keyed by user id,
 * where each value is a comma-separated list of ids.
 */
package app.comments.usecase2

import app.comments.data.CommentsRepository
import app.monitoring.Result
import user.UserState
import com.quaterex.investing.InvestingApplication

class ReportCommentUseCase
    constructor(
        private val commentsRepository: CommentsRepository,
        private val application: InvestingApplication,
        private val userManager: UserState,
    ) {
        // With no signed-in user, -1 is used as the lookup key.
        private fun getCurrentUserId(): String = userManager.user.value?.userId ?: "-1"

        fun isCommentReported(commentId: String?): Boolean {
            if (commentId == null) return false

            val reportedComments = application.getStringMap(com.quaterex.investing.R.string.pref_comments_reports)
            // A missing user entry gives false, and ids must match a list element exactly.
            return reportedComments[getCurrentUserId()]?.split(",")?.contains(commentId) ?: false
        }

        suspend fun reportComment(commentId: String): Result<Unit> =
            when (val result = commentsRepository.setReportComment(commentId)) {
                is Result.Success -> {
                    // The id is stored only after the server call succeeds, so a failed report is
                    // not marked as reported.
                    application.addUserValue(com.quaterex.investing.R.string.pref_comments_reports, commentId)
                    Result.Success(Unit)
                }

                is Result.Failure -> Result.Failure(result.error)
            }
    }
