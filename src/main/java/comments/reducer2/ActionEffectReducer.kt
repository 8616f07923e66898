/*
 * Handles a reload request by putting the screen back into the loading state and chaining an
 * action that loads the list again for the same content id.
 */
package comments.reducer2

import app.comment.CommentDetailsAction
import app.comment.CommentListState
import app.comment.CommentNavigation
import app.mvi.Reducer

internal class ActionEffectReducer :
    Reducer<CommentDetailsAction.ReloadScreen, CommentListState, CommentDetailsAction, CommentNavigation> {

    override val actionClass = CommentDetailsAction.ReloadScreen::class

    override suspend fun process(
        action: CommentDetailsAction.ReloadScreen,
        state: CommentListState
    ): Reducer.Result<CommentListState, CommentDetailsAction, CommentNavigation> {
        // The loading state replaces any current state, so loaded items are dropped until the new
        // list arrives.
        return Reducer.Result(
            state = CommentListState.CommentListLoading,
            action = CommentDetailsAction.LoadNorriLorList(action.contentId),
        )
    }
}
