/*
 * Handles ShowBlockUserDialog by putting a BlockUser dialog for the action's userId into the
 * loaded state. No event or follow-up action is returned, so the only effect is what the screen
 * renders from the new dialog value.
 */
package app.comments.overview

import app.comment.CommentDetailsAction
import app.comment.CommentDetailsAction.ShowBlockUserDialog
import app.comment.CommentDetailsEffect
import app.comment.CommentDetailsState.CommentDetailsLoaded
import app.comment.CommentNavigation
import app.mvi.Reducer
import app.mvi.Reducer.Result
import kotlin.reflect.KClass

internal class OverviewSelectTabReducer :
    Reducer<ShowBlockUserDialog, CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {

    override val actionClass: KClass<ShowBlockUserDialog> = ShowBlockUserDialog::class

    override suspend fun process(
        action: ShowBlockUserDialog,
        state: CommentDetailsLoaded
    ): Result<CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {
        // Whatever dialog the state already held is replaced, since dialog is a single field.
        return Result(
            state = state.copy(
                dialog = CommentDetailsEffect.BlockUser(
                    userId = action.userId
                )
            )
        )
    }
}
