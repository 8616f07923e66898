/*
 * Copies a comment's text to the system clipboard as plain text, then returns the state as it was,
 * with no action or event. It accepts any CommentListState, not only the loaded one.
 */
package comments.reducer

import android.content.ClipData
import app.comment.CommentDetailsAction
import app.comment.CommentListState
import app.comment.CommentNavigation
import app.mvi.Reducer
import app.resources3.SystemServiceProvider

internal class ClipboardReducer(
	private val androidSystemServiceProvider: SystemServiceProvider,
) : Reducer<CommentDetailsAction.CopyCommentText, CommentListState, CommentDetailsAction, CommentNavigation> {

	override val actionClass = CommentDetailsAction.CopyCommentText::class

	override suspend fun process(
		action: CommentDetailsAction.CopyCommentText,
		state: CommentListState,
	): Reducer.Result<CommentListState, CommentDetailsAction, CommentNavigation> {
		// ClipData.newPlainText takes a label and the text. The label here is always the fixed
		// string "comment".
		val data = ClipData.newPlainText("comment", action.text)
		androidSystemServiceProvider.getClipboardManager().setPrimaryClip(data)
		return Reducer.Result(state)
	}
}
