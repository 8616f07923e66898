/*
 * Starts posting a comment. It marks the input box as in progress and chains PostComment with
 * isAgreed = false, which PostCommentReducer handles.
 */
package comments.reducer

import app.comment.CommentDetailsAction
import app.comment.CommentListState
import app.comment.CommentNavigation
import app.mvi.Reducer

internal class DismissReducer : Reducer<CommentDetailsAction.PostCommentStart, CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {

	override val actionClass = CommentDetailsAction.PostCommentStart::class

	/**
	 * The first attempt is always unagreed. If the backend requires agreement, PostCommentReducer
	 * shows the agreement dialog, and ToggleAnalyticsReducer can retry with isAgreed = true.
	 */
	override suspend fun process(
		action: CommentDetailsAction.PostCommentStart,
		state: CommentListState.CommentListLoaded,
	): Reducer.Result<CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> =
		Reducer.Result(
			state.copy(inputBoxModel = state.inputBoxModel.copy(inProgress = true)),
			action = CommentDetailsAction.PostComment(isAgreed = false),
		)

}
