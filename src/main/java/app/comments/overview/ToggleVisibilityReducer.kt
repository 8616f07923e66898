/*
 * Handles the answer to the user-agreement dialog. Agreeing closes the dialog, tracks the tap and
 * returns a PostComment action with isAgreed set to true. Declining closes the dialog and stops
 * input progress without posting.
 */
package app.comments.overview

import app.comment.CommentDetailsAction
import app.comment.CommentDetailsState
import app.comment.CommentNavigation
import app.comments3.CommentsAnalytics
import app.mvi.Reducer
import kotlin.reflect.KClass

internal class ToggleVisibilityReducer(
    private val eventSender: CommentsAnalytics,
) : Reducer<CommentDetailsAction.HideUserAgreementDialog, CommentDetailsState.CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {
    override suspend fun process(
        action: CommentDetailsAction.HideUserAgreementDialog,
        state: CommentDetailsState.CommentDetailsLoaded
    ): Reducer.Result<CommentDetailsState.CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {
        // Only action.isAgreed decides the branch, and the analytics tap is recorded only when the
        // user agrees.
        return when {
            // inProgress is left untouched on this path; only the decline branch resets it here.
            action.isAgreed -> {
                eventSender.trackGuidelinesOkTap()

                Reducer.Result(
                    state = state.copy(
                        dialog = null,
                    ),
                    action = CommentDetailsAction.PostComment(isAgreed = true)
                )
            }
            else ->
                Reducer.Result(
                    state = state.copy(
                        input = state.input.copy(
                            inProgress = false,
                        ),
                        dialog = null,
                    ),
                )
        }
    }

    override val actionClass: KClass<CommentDetailsAction.HideUserAgreementDialog> =
        CommentDetailsAction.HideUserAgreementDialog::class
}
