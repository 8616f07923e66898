/*
 * Handles the HidePendingCommentDialog action on a loaded comment screen by recording an analytics
 * tap and closing whatever dialog is open. It returns only a new state, with no follow-up action
 * or navigation event.
 */
package app.comments.overview

import app.comment.CommentDetailsAction
import app.comment.CommentDetailsState
import app.comment.CommentNavigation
import app.comments3.CommentsAnalytics
import app.mvi.Reducer
import kotlin.reflect.KClass

internal class AnalyticsReducer(
    private val eventSender: CommentsAnalytics,
) : Reducer<CommentDetailsAction.HidePendingCommentDialog, CommentDetailsState.CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {
    override suspend fun process(
        action: CommentDetailsAction.HidePendingCommentDialog,
        state: CommentDetailsState.CommentDetailsLoaded
    ): Reducer.Result<CommentDetailsState.CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {
        // The tap is tracked before the state is built, so it is recorded on every dispatch of
        // this action, whatever dialog was set.
        eventSender.trackPendingCommentOkTap()

        return Reducer.Result(
            state = state.copy(
                dialog = null,
            )
        )
    }

    override val actionClass: KClass<CommentDetailsAction.HidePendingCommentDialog> =
        CommentDetailsAction.HidePendingCommentDialog::class
}
