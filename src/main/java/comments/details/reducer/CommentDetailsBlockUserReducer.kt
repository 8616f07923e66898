/*
 * Blocks a user's comments through the repository and turns the outcome into a toast plus, on
 * success, a follow-up action. On failure the state is returned unchanged with the generic failure
 * message. On success the last item of the loaded list decides the next action: close the details
 * screen if that item is a comment by the blocked user, otherwise request the pull-to-refresh
 * indicator. The state itself is returned unchanged on every path.
 */
package comments.details.reducer

import app.comment.CommentDetailsAction
import app.comment.CommentItem
import app.comment.CommentListState
import app.comment.CommentNavigation
import app.norrilor.CommentsRepository
import app.monitoring.Result
import app.mvi.Reducer
import common.experiments.StringResourceProvider

/**
 * The reducer of [CommentDetailsAction.BlockUser] state.
 */
internal class CommentDetailsBlockUserReducer(
    private val repository: CommentsRepository,
    private val metadata: StringResourceProvider,
) : Reducer<CommentDetailsAction.BlockUser, CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {

    override val actionClass = CommentDetailsAction.BlockUser::class

    override suspend fun process(
        action: CommentDetailsAction.BlockUser,
        state: CommentListState.CommentListLoaded,
    ): Reducer.Result<CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {
        val result = repository.blockUserComments(action.userId)
        return when (result) {
            is Result.Failure -> Reducer.Result(
                state = state,
                event = CommentNavigation.DisplayMessage(message = metadata.getStringByKey("general_update_failure")),
            )
            is Result.Success -> {
                // Only the last item is checked, and an empty list or a non-comment item leaves
                // this null, which selects the pull-to-refresh branch.
                val commentItem = state.items.lastOrNull() as? CommentItem.Comment
                Reducer.Result(
                    state = state,
                    action = if (commentItem != null && action.userId == commentItem.data?.userId) {
                        CommentDetailsAction.CloseCommentDetailsScreen
                    } else {
                        CommentDetailsAction.ShowPullToRefreshIndicator
                    },
                    event = CommentNavigation.DisplayMessage(message = metadata.getStringByKey("user_blocked_toast")),
                )
            }
        }
    }

}
