/*
 * Handles the close-details action by suspending for two seconds, then returning the state
 * unchanged with a navigation event that closes the details screen. Because process suspends, the
 * calling coroutine is held for the whole delay before the event is produced.
 */
package comments.details.reducer

import app.comment.CommentDetailsAction
import app.comment.CommentListState
import app.comment.CommentNavigation
import app.mvi.Reducer
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

/**
 * The reducer of [CommentDetailsAction.CloseCommentDetailsScreen] state.
 */
internal class CloseCommentDetailsReducer : Reducer<CommentDetailsAction.CloseCommentDetailsScreen, CommentListState, CommentDetailsAction, CommentNavigation> {

    override val actionClass = CommentDetailsAction.CloseCommentDetailsScreen::class

    override suspend fun process(
        action: CommentDetailsAction.CloseCommentDetailsScreen,
        state: CommentListState,
    ): Reducer.Result<CommentListState, CommentDetailsAction, CommentNavigation> {
        // The pause comes before the result is built, so the close event reaches navigation only
        // after two seconds, and cancelling the coroutine during the delay drops the event.
        delay(2.seconds)
        return Reducer.Result(
            state = state,
            event = CommentNavigation.CloseCommentDetailsScreen,
        )
    }
}
