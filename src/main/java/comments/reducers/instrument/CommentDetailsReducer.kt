/*
 * Handles OpenComment on a loaded comment-details screen. It reports a comment click to analytics,
 * returns the state unchanged and emits navigation to the chosen comment.
 */
package comments.reducers.instrument

import app.comment.CommentDetailsAction
import app.comment.CommentDetailsAction.OpenComment
import app.comment.CommentDetailsState
import app.comment.CommentNavigation
import app.comments3.CommentsAnalytics
import app.mvi.Reducer
import com.quaterex.investing.feature.comments.model.CommentDetailsNavigationData
import kotlin.reflect.KClass

class CommentDetailsReducer(private val analytics: CommentsAnalytics) : Reducer<OpenComment, CommentDetailsState.CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {
    /**
     * Identifies the action type this reducer accepts.
     */
    override val actionClass: KClass<OpenComment>
        get() = OpenComment::class

    override suspend fun process(action: OpenComment, state: CommentDetailsState.CommentDetailsLoaded): Reducer.Result<CommentDetailsState.CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {
        // Analytics receives the content id, not the comment id.
        analytics.sendOnCommentClicked(state.contentId)
        // The navigation data joins the comment id from the action with the content id and type
        // already held in state.
        return Reducer.Result(state, event = CommentNavigation.OpenComment(CommentDetailsNavigationData(action.commentId, state.contentId, state.contentType)))
    }
}
