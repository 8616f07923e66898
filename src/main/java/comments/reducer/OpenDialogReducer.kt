/*
 * Handles the bottom-loader action by setting isPageLoading on the loaded list and returning a
 * LoadCommentsPage follow-up action. The loading flag and the page request travel together in one
 * result.
 */
package comments.reducer

import app.comment.CommentDetailsAction
import app.comment.CommentListState
import app.comment.CommentNavigation
import app.mvi.Reducer
import kotlin.reflect.KClass

class OpenDialogReducer : Reducer<CommentDetailsAction.ShowBottomLoader, CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {

    override val actionClass: KClass<CommentDetailsAction.ShowBottomLoader> = CommentDetailsAction.ShowBottomLoader::class

    /**
     * Only the current state is copied; nothing is read from the action itself.
     */
    override suspend fun process(
        action: CommentDetailsAction.ShowBottomLoader,
        state: CommentListState.CommentListLoaded,
    ): Reducer.Result<CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> =
        Reducer.Result(
            state = state.copy(isPageLoading = true),
            action = CommentDetailsAction.LoadCommentsPage,
        )

}
