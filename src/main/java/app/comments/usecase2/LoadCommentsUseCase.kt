/*
 * Loads saved-comment data for one id and language: the id becomes a string, the request
 * parameters come from the params helper, and the repository's Result is returned unchanged.
 */
package app.comments.usecase2

import api.response.SavedCommentsResponse
import app.comments.data.CommentsRepository
import app.comments2.CommentRequestParams
import app.monitoring.Result

class LoadCommentsUseCase(
    private val api: CommentsRepository,
    private val commentsApiInteractor: CommentRequestParams
) {

    suspend fun loadComments(
        id: Long,
        langId: Int
    ): Result<SavedCommentsResponse.SavedCommentContainer> {
        return api.getSavedCommentsData(buildRequest(id, langId))
    }

    private fun buildRequest(
        id: Long,
        langId: Int
    ): HashMap<String, String> {
        return commentsApiInteractor.getCommentDataParams(id.toString(), langId)
    }
}
