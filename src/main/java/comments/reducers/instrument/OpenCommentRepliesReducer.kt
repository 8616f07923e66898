/*
 * Handles ReplyToComment the same way CommentDetailsReducer handles OpenComment. It logs a comment
 * click with the content id, leaves the loaded state untouched and emits OpenComment navigation
 * for the target comment.
 */
package comments.reducers.instrument

import app.comment.CommentDetailsAction
import app.comment.CommentDetailsAction.ReplyToComment
import app.comment.CommentDetailsState
import app.comment.CommentNavigation
import app.comments3.CommentsAnalytics
import app.mvi.Reducer
import com.quaterex.investing.feature.comments.model.CommentDetailsNavigationData
import kotlin.reflect.KClass

class OpenCommentRepliesReducer(private val analytics: CommentsAnalytics) : Reducer<ReplyToComment, CommentDetailsState.CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {
    override val actionClass: KClass<ReplyToComment>
        get() = ReplyToComment::class

    override suspend fun process(action: ReplyToComment, state: CommentDetailsState.CommentDetailsLoaded): Reducer.Result<CommentDetailsState.CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {
        analytics.sendOnCommentClicked(state.contentId)
        // No reply-specific navigation is used. The action's comment id travels with the state's
        // content id and type.
        return Reducer.Result(state, event = CommentNavigation.OpenComment(CommentDetailsNavigationData(action.commentId, state.contentId, state.contentType)))
    }
}
