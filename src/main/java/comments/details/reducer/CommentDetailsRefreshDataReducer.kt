/*
 * Reloads the comment details keyed by the last item in the loaded list, and clears the refreshing
 * flag whatever the outcome. The last item's id goes to the load use case with the content id and
 * content type code. A success replaces the whole item list with the returned one, while any
 * failure keeps the old items and shows the generic failure message.
 */
package comments.details.reducer

import app.comment.CommentDetailsAction
import app.comment.CommentListState
import app.comment.CommentNavigation
import app.comments.usecase.LoadCommentDetailsUseCase
import app.monitoring.Result
import app.mvi.Reducer
import common.experiments.StringResourceProvider

/**
 * The reducer of [CommentDetailsAction.RefreshData] state.
 */
internal class CommentDetailsRefreshDataReducer(
    private val loadCommentDetailsUseCase: LoadCommentDetailsUseCase,
    private val metadata: StringResourceProvider,
) : Reducer<CommentDetailsAction.RefreshData, CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {

    override val actionClass = CommentDetailsAction.RefreshData::class

    override suspend fun process(
        action: CommentDetailsAction.RefreshData,
        state: CommentListState.CommentListLoaded,
    ): Reducer.Result<CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {
        // With an empty list, lastOrNull gives null, the let block is skipped and the use case is
        // never called, so the when subject is null and lands in the failure branch.
        return when (val result = state.items.lastOrNull()?.id?.let {
            loadCommentDetailsUseCase.execute(state.contentId, state.contentType.code, it)
        }) {
            is Result.Success -> Reducer.Result(
                state = state.copy(isRefreshing = false, items = result.value),
            )
            is Result.Failure, null -> {
                Reducer.Result(
                    state = state.copy(isRefreshing = false),
                    event = CommentNavigation.DisplayMessage(message = metadata.getStringByKey("general_update_failure")),
                )
            }
        }
    }

}
