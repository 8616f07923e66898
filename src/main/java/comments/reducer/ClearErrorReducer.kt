/*
 * Clears the pending input action on a loaded comment list's input box model and leaves every
 * other field untouched. It emits no follow-up action or event.
 */
package comments.reducer

import app.comment.CommentDetailsAction
import app.comment.CommentListState
import app.comment.CommentNavigation
import app.mvi.Reducer

internal class ClearErrorReducer : Reducer<CommentDetailsAction.NullifyInputAction, CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {

	override val actionClass = CommentDetailsAction.NullifyInputAction::class

	/**
	 * Nulling the action resets a value such as InputAction.ClearInput, which PostCommentReducer
	 * sets after a post succeeds or goes pending.
	 */
	override suspend fun process(
		action: CommentDetailsAction.NullifyInputAction,
		state: CommentListState.CommentListLoaded,
	): Reducer.Result<CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> =
		Reducer.Result(
			state.copy(
				inputBoxModel = state.inputBoxModel.copy(
					action = null,
				),
			),
		)
}
