/*
 * Restarts the details screen by ignoring the current state and showing the loading state. It
 * returns a LoadCommentDetails action with the same navigation data, so LoadCommentDetailsReducer
 * then replaces the loading state with a loaded or error state.
 */
package comments.details.reducer

import app.comment.CommentDetailsAction
import app.comment.CommentListState
import app.comment.CommentNavigation
import app.mvi.Reducer
import kotlin.reflect.KClass

class ReloadCommentDetailsReducer() : Reducer<CommentDetailsAction.ReloadDetailsScreen, CommentListState, CommentDetailsAction, CommentNavigation> {

    override val actionClass: KClass<CommentDetailsAction.ReloadDetailsScreen> =
        CommentDetailsAction.ReloadDetailsScreen::class

    override suspend fun process(
        action: CommentDetailsAction.ReloadDetailsScreen,
        state: CommentListState
    ): Reducer.Result<CommentListState, CommentDetailsAction, CommentNavigation> {
        return Reducer.Result(
            CommentListState.CommentListLoading,
            CommentDetailsAction.LoadCommentDetails(action.navData)
        )
    }
}
