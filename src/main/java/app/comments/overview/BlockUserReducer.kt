/*
 * Closes the block-user dialog. If the user is logged in, a BlockUser action with the same user id
 * is returned; otherwise a sign-in navigation event is sent instead. The dialog is cleared in both
 * branches.
 */
package app.comments.overview

import app.comment.CommentDetailsAction
import app.comment.CommentDetailsState
import app.comment.CommentNavigation
import app.login4.LoginNavigationData
import app.mvi.Reducer
import user.UserState
import kotlin.reflect.KClass

internal class BlockUserReducer(
    private val userState: UserState
) : Reducer<CommentDetailsAction.HideBlockUserDialog, CommentDetailsState.CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {
    override suspend fun process(
        action: CommentDetailsAction.HideBlockUserDialog,
        state: CommentDetailsState.CommentDetailsLoaded
    ): Reducer.Result<CommentDetailsState.CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {
        // Login is checked when the dialog closes, so a logged-out user never gets a BlockUser
        // action returned.
        return if (userState.isLoggedIn()) {
            Reducer.Result(
                state = state.copy(
                    dialog = null,
                ),
                action = CommentDetailsAction.BlockUser(
                    userId = action.userId,
                )
            )
        } else {
            // The follow-up action is set to null explicitly, so only the sign-in event goes out,
            // tagged with "block_user".
            Reducer.Result(
                state = state.copy(
                    dialog = null,
                ),
                action = null,
                event = CommentNavigation.OpenSignIn(
                    data = LoginNavigationData("block_user"),
                )
            )
        }
    }

    override val actionClass: KClass<CommentDetailsAction.HideBlockUserDialog> =
        CommentDetailsAction.HideBlockUserDialog::class
}
