/*
 * Handles hiding the block-user dialog, and clears the dialog in both branches. A logged-in user
 * gets a chained BlockUser action; a logged-out user is sent to sign-in, tagged "block_user".
 */
package comments.reducer

import app.comment.CommentDetailsAction
import app.comment.CommentListState
import app.comment.CommentNavigation
import app.login4.LoginNavigationData
import app.mvi.Reducer
import user.UserState

internal class LoginCheckReducer(
	private val userState: UserState,
) : Reducer<CommentDetailsAction.HideBlockUserDialog, CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {

	override val actionClass = CommentDetailsAction.HideBlockUserDialog::class

	override suspend fun process(
		action: CommentDetailsAction.HideBlockUserDialog,
		state: CommentListState.CommentListLoaded,
	): Reducer.Result<CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {
		// The userId from the dialog action is passed straight into BlockUser, so BlockUserReducer
		// acts on that same id.
		return if (userState.isLoggedIn()) {
			Reducer.Result(state.copy(dialog = null), action = CommentDetailsAction.BlockUser(action.userId))
		} else {
			Reducer.Result(
				state.copy(dialog = null),
				event = CommentNavigation.OpenSignIn(LoginNavigationData("block_user")),
			)
		}
	}
}
