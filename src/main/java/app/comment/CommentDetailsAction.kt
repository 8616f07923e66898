/*
 * Defines the closed set of actions a comment-details screen can receive, as plain values with no
 * behaviour of their own. Because the interface is sealed, a `when` over an action can cover every
 * case without an `else` branch, and adding a case forces each such `when` to be updated. Data
 * classes compare by their fields, so two actions with equal payloads are equal, while data
 * objects are single instances that carry no payload.
 */
package app.comment

import com.quaterex.investing.feature.comments.model.CommentDetailsNavigationData
import kotlinx.collections.immutable.ImmutableList

/**
 * Every case is declared inside this interface, so the set of subtypes is fixed within this module
 * and package.
 */
sealed interface CommentDetailsAction {
    data class TextChanged(val text: String) : CommentDetailsAction

    data class RefreshData(val contentId: Long) : CommentDetailsAction
    data object PostCommentStart : CommentDetailsAction
    data class LoadArticleOverviewComments(val articleId: Long, val isAnalysis: Boolean) : CommentDetailsAction
    data object LoadCommentsPage : CommentDetailsAction
    data class LoadInstrumentOverviewComments(val instrumentId: Long) : CommentDetailsAction
    data class LoadNorriLorList(val instrumentId: Long) : CommentDetailsAction
    /**
     * The reply ids travel as an `ImmutableList`, so nothing holding this action can add or remove
     * ids through it.
     */
    data class LoadMoreReplies(val itemId: Long, val commentId: Long, val replyIds: ImmutableList<Long>) : CommentDetailsAction
    data class OpenComment(val commentId: Long) : CommentDetailsAction
    data class LoadCommentDetails(val navData: CommentDetailsNavigationData) : CommentDetailsAction
    data class ReloadDetailsScreen(val navData: CommentDetailsNavigationData) : CommentDetailsAction
    data class ReloadScreen(val contentId: Long) : CommentDetailsAction
    data class OpenImage(val url: String, val description: String) : CommentDetailsAction
    data class HideUserAgreementDialog(val isAgreed: Boolean) : CommentDetailsAction
    data class PostComment(val isAgreed: Boolean) : CommentDetailsAction
    data class HideBlockUserDialog(val userId: Long) : CommentDetailsAction
    data object HidePendingCommentDialog : CommentDetailsAction
    data class ViewAllComments(val contentId: Long) : CommentDetailsAction
    data class ReportSpam(val commentId: Long) : CommentDetailsAction
    data class BlockUser(val userId: Long) : CommentDetailsAction
    data class ReplyToComment(val commentId: Long) : CommentDetailsAction
    /**
     * One action covers both vote directions, and `liked` tells them apart.
     */
    data class CommentVote(val commentId: Long, val liked: Boolean) : CommentDetailsAction
    data class SaveComment(val commentId: Long) : CommentDetailsAction
    data class CopyCommentText(val text: String) : CommentDetailsAction
    data class ShowBlockUserDialog(val userId: Long) : CommentDetailsAction
    data object ShowPullToRefreshIndicator : CommentDetailsAction
    data object ShowBottomLoader : CommentDetailsAction
    data class ShareComment(val commentId: Long, val content: String) : CommentDetailsAction

    /**
     * These last three cases carry no data, so each is one shared instance and always equal to
     * itself.
     */
    data object DismissDialog: CommentDetailsAction
    data object CloseCommentDetailsScreen: CommentDetailsAction
    data object NullifyInputAction : CommentDetailsAction
}
