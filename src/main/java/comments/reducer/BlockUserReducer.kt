/*
 * Blocks a user's comments through the repository and turns the outcome into a toast-style
 * message. On success it also chains a ShowPullToRefreshIndicator action. The state comes back
 * unchanged in both branches.
 */
package comments.reducer

import app.comment.CommentDetailsAction
import app.comment.CommentListState
import app.comment.CommentNavigation
import app.norrilor.CommentsRepository
import app.monitoring.Result
import app.mvi.Reducer
import common.experiments.StringResourceProvider

internal class BlockUserReducer(
    private val repository: CommentsRepository,
    private val metadata: StringResourceProvider,
) : Reducer<CommentDetailsAction.BlockUser, CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {

    override val actionClass = CommentDetailsAction.BlockUser::class

    override suspend fun process(
        action: CommentDetailsAction.BlockUser,
        state: CommentListState.CommentListLoaded,
    ): Reducer.Result<CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> =
        when (val result = repository.blockUserComments(action.userId)) {
            is Result.Failure -> Reducer.Result(state, event = CommentNavigation.DisplayMessage(message = metadata.getStringByKey("general_update_failure")))
            is Result.Success -> Reducer.Result(
                state,
                action = CommentDetailsAction.ShowPullToRefreshIndicator,
                event = CommentNavigation.DisplayMessage(message = metadata.getStringByKey("user_blocked_toast")),
            )
        }

}
