/*
 * Turns a tap on a comment into a navigation event. It logs the click, then builds navigation data
 * from the tapped comment id and the loaded content's id and type. The state is returned
 * unchanged.
 */
package comments.reducer2

import app.comment.CommentDetailsAction
import app.comment.CommentListState
import app.comment.CommentNavigation
import app.comments3.CommentsAnalytics
import app.mvi.Reducer
import com.quaterex.investing.feature.comments.model.CommentDetailsNavigationData

internal class CommentDetailsNavigationReducer(
    private val eventSender: CommentsAnalytics,
) : Reducer<CommentDetailsAction.OpenComment, CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {

    override val actionClass = CommentDetailsAction.OpenComment::class

    override suspend fun process(
        action: CommentDetailsAction.OpenComment,
        state: CommentListState.CommentListLoaded
    ): Reducer.Result<CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {
        // The click is logged by content id, not by comment id, and before any navigation data is
        // built.
        eventSender.sendOnCommentClicked(state.contentId)
        // replyToId stays null here; OpenCommentReplyReducer fills it in only when a reply is
        // tapped.
        val navigationData: CommentDetailsNavigationData = CommentDetailsNavigationData(
            commentId = action.commentId,
            contentId = state.contentId,
            contentType = state.contentType,
            replyToId = null,
        )
        return Reducer.Result(
            state = state,
            event = CommentNavigation.OpenComment(data = navigationData)
        )
    }
}
