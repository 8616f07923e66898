/*
 * Handles the action that hides the pending-comment dialog on a loaded list: it sends one
 * analytics event and clears the dialog, with no follow-up action or event.
 */
package comments.reducer

import app.comment.CommentDetailsAction
import app.comment.CommentListState
import app.comment.CommentNavigation
import app.comments3.CommentsAnalytics
import app.mvi.Reducer

internal class AnalyticsEventReducer(
	private val eventSender: CommentsAnalytics,
) : Reducer<CommentDetailsAction.HidePendingCommentDialog, CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {

	override val actionClass = CommentDetailsAction.HidePendingCommentDialog::class

	override suspend fun process(
		action: CommentDetailsAction.HidePendingCommentDialog,
		state: CommentListState.CommentListLoaded,
	): Reducer.Result<CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {
		// The tap is recorded on every call. In the returned state only the dialog becomes null
		// and all other fields are kept.
		eventSender.trackPendingCommentOkTap()
		return Reducer.Result(state.copy(dialog = null))
	}
}
