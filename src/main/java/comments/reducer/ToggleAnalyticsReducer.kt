/*
 * Handles closing the user agreement dialog. Accepting sends an analytics event, clears the dialog
 * and chains PostComment with isAgreed = true as a retry. Declining clears the dialog and resets
 * inProgress, which stayed true after PostCommentReducer's agreement failure.
 */
package comments.reducer

import app.comment.CommentDetailsAction
import app.comment.CommentListState
import app.comment.CommentNavigation
import app.comments3.CommentsAnalytics
import app.mvi.Reducer

internal class ToggleAnalyticsReducer(
	private val eventSender: CommentsAnalytics,
) : Reducer<CommentDetailsAction.HideUserAgreementDialog, CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {

	override val actionClass = CommentDetailsAction.HideUserAgreementDialog::class

	override suspend fun process(
		action: CommentDetailsAction.HideUserAgreementDialog,
		state: CommentListState.CommentListLoaded,
	): Reducer.Result<CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> =
		if (action.isAgreed) {
			eventSender.trackGuidelinesOkTap()
			Reducer.Result(state.copy(dialog = null), action = CommentDetailsAction.PostComment(isAgreed = true))
		} else {
			Reducer.Result(
				state.copy(
					inputBoxModel = state.inputBoxModel.copy(
						inProgress = false,
					),
					dialog = null,
				),
			)
		}

}
