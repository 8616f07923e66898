/*
 * Reloads the first page of comments for a loaded list and replaces the items with it.
 */
package comments.reducer2

import app.comment.CommentDetailsAction
import app.comment.CommentListState
import app.comment.CommentNavigation
import app.comments.usecase.LoadNorriLorUseCase
import app.monitoring.Result
import app.mvi.Reducer
import kotlin.reflect.KClass

class NorriLorRefreshDataReducer(
    private val loadNorriLorUseCase: LoadNorriLorUseCase
) : Reducer<CommentDetailsAction.RefreshData, CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {

    override val actionClass: KClass<CommentDetailsAction.RefreshData> = CommentDetailsAction.RefreshData::class

    override suspend fun process(
        action: CommentDetailsAction.RefreshData,
        state: CommentListState.CommentListLoaded
    ): Reducer.Result<CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {
        // Uses the same 0 cursor as the initial load, not the last comment's id as paging does.
        return when (val result = loadNorriLorUseCase.execute(state.contentId, 0)) {
            is Result.Failure -> {
                // On failure, the current items stay and only the refreshing flag is cleared.
                Reducer.Result(state.copy(isRefreshing = false), null, null)
            }

            is Result.Success -> {
                // Items are replaced, not merged, so pages appended earlier are dropped; the
                // pagination flag is left as it was.
                Reducer.Result(state.copy(items = result.value, isRefreshing = false), null, null)
            }
        }
    }
}
