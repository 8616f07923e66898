/*
 * Builds share text for a comment from its content, a localized link title and the comment's URL,
 * separated by blank lines. A URL lookup failure passes its error through.
 */
package app.comments.usecase

import app.norrilor.CommentsRepository
import app.monitoring.Result
import common.experiments.StringResourceProvider

class GetCommentShareBodyUseCase(
    private val repository: CommentsRepository,
    private val metadata: StringResourceProvider
) {
    suspend fun execute(commentId: Long, content: String) = when (val result = repository.getCommentUrl(commentId)) {
        is Result.Failure -> Result.Failure(result.error)
        is Result.Success -> {
            Result.Success("$content\n\n${metadata.getStringByKey("article_share_link_title")}\n\n${result.value}")
        }
    }
}
