/*
 * Dismisses any open dialog on a loaded comment screen by setting dialog to null. It tracks no
 * analytics and returns no follow-up action or navigation event.
 */
package app.comments.overview

import app.comment.CommentDetailsAction
import app.comment.CommentDetailsState
import app.comment.CommentNavigation
import app.mvi.Reducer
import kotlin.reflect.KClass

internal class NoChangeReducer() : Reducer<CommentDetailsAction.DismissDialog, CommentDetailsState.CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {
    /**
     * Input, items and all other state fields are copied unchanged, so calling this when no dialog
     * is shown just yields an equal state.
     */
    override suspend fun process(
        action: CommentDetailsAction.DismissDialog,
        state: CommentDetailsState.CommentDetailsLoaded
    ): Reducer.Result<CommentDetailsState.CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> = Reducer.Result(
        state = state.copy(
            dialog = null,
        )
    )

    override val actionClass: KClass<CommentDetailsAction.DismissDialog> =
        CommentDetailsAction.DismissDialog::class
}
