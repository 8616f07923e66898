/*
 * Handles the block-user dialog action on a loaded comment list by putting a block-user dialog
 * effect, carrying the action's user id, into the state's dialog field. It returns no follow-up
 * action or navigation event, so the screen reacts only to the new state.
 */
package comments.reducer

import app.comment.CommentDetailsAction
import app.comment.CommentDetailsEffect
import app.comment.CommentListState
import app.comment.CommentNavigation
import app.mvi.Reducer
import kotlin.reflect.KClass

class CommentSelectionReducer : Reducer<CommentDetailsAction.ShowBlockUserDialog, CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {

    override val actionClass: KClass<CommentDetailsAction.ShowBlockUserDialog> = CommentDetailsAction.ShowBlockUserDialog::class

    /**
     * Any dialog already in the state is replaced, because copy overwrites the single dialog
     * field.
     */
    override suspend fun process(
        action: CommentDetailsAction.ShowBlockUserDialog,
        state: CommentListState.CommentListLoaded,
    ): Reducer.Result<CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> =
        Reducer.Result(
            state = state.copy(dialog = CommentDetailsEffect.BlockUser(action.userId)),
        )
}
