/*
 * Reacts to the pull-to-refresh action by marking the loaded list as refreshing and returning a
 * follow-up RefreshData action. The refreshing flag is set in the same result that requests the
 * reload.
 */
package comments.reducer

import app.comment.CommentDetailsAction
import app.comment.CommentListState
import app.comment.CommentNavigation
import app.mvi.Reducer
import kotlin.reflect.KClass

class OpenCommentReplyReducer : Reducer<CommentDetailsAction.ShowPullToRefreshIndicator, CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {

    override val actionClass: KClass<CommentDetailsAction.ShowPullToRefreshIndicator> = CommentDetailsAction.ShowPullToRefreshIndicator::class

    override suspend fun process(
        action: CommentDetailsAction.ShowPullToRefreshIndicator,
        state: CommentListState.CommentListLoaded,
    ): Reducer.Result<CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> =
            Reducer.Result(
                state = state.copy(isRefreshing = true),
                action = CommentDetailsAction.RefreshData(state.contentId),
            )

}
