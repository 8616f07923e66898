/*
 * Handles a reply tap in a loaded comment list. It looks up the tapped item and builds navigation
 * data that points at the thread's top comment. It then emits an open-comment event, or a failure
 * message when no target can be built. Either way the state is returned unchanged.
 */
package comments.reducer2

import app.comment.CommentDetailsAction
import app.comment.CommentItem
import app.comment.CommentListState
import app.comment.CommentNavigation
import app.comments3.CommentsAnalytics
import app.mvi.Reducer
import com.quaterex.investing.feature.comments.model.CommentDetailsNavigationData
import common.experiments.StringResourceProvider

internal class OpenCommentReplyReducer(
    private val metadata: StringResourceProvider,
    private val analytics: CommentsAnalytics,
) : Reducer<CommentDetailsAction.ReplyToComment, CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {


    override val actionClass = CommentDetailsAction.ReplyToComment::class

    override suspend fun process(
        action: CommentDetailsAction.ReplyToComment,
        state: CommentListState.CommentListLoaded
    ): Reducer.Result<CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {
        // If no item has this id, find yields null, and the when below falls through to else.
        val comment = state.items.find { it.id == action.commentId }
        // This click is logged even when navigation later fails.
        analytics.sendOnCommentClicked(state.contentId)
        // A tapped comment opens itself. A tapped reply opens its parent and records itself as
        // replyToId, so reply 42 under parent 5 opens comment 5 with replyToId 42.
        val navigationData = when (comment) {
            is CommentItem.Comment -> CommentDetailsNavigationData(
                commentId = comment.id,
                contentId = state.contentId,
                contentType = state.contentType,
                replyToId = null
            )

            is CommentItem.Reply -> comment.data.parentId?.let {
                CommentDetailsNavigationData(
                    commentId = it.toLong(),
                    contentId = state.contentId,
                    contentType = state.contentType,
                    replyToId = comment.id
                )
            }

            else -> null
        }

        return if (navigationData != null) {
            // The reply-button event is sent only when a navigation target was found.
            analytics.sendOnReplyButtonClicked(state.contentId)
            Reducer.Result(
                state = state,
                event = CommentNavigation.OpenComment(data = navigationData)
            )
        } else {
            // This branch covers a missing item, an item of another kind, and a reply without a
            // parentId.
            Reducer.Result(
                state = state,
                event = CommentNavigation.DisplayMessage(metadata.getStringByKey("general_update_failure"))
            )
        }
    }
}
