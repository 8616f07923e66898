/*
 * Clears whatever dialog the loaded comment list holds, without touching the input box or emitting
 * an action or event. Unlike the declined-agreement path, it leaves inProgress as it was.
 */
package comments.reducer

import app.comment.CommentDetailsAction
import app.comment.CommentListState
import app.comment.CommentNavigation
import app.mvi.Reducer

internal class ResetStateReducer : Reducer<CommentDetailsAction.DismissDialog, CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {

	override val actionClass = CommentDetailsAction.DismissDialog::class

	override suspend fun process(
		action: CommentDetailsAction.DismissDialog,
		state: CommentListState.CommentListLoaded,
	): Reducer.Result<CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> = Reducer.Result(state.copy(dialog = null))
}
