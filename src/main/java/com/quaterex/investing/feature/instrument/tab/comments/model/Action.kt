/*
 * Defines the closed set of user and screen actions for the instrument comments tab as one sealed
 * interface extending UiAction. Actions without payload are data objects, and the rest are data
 * classes carrying ids, text or flags, so two instances are equal when those fields match. Because
 * the hierarchy is sealed, a Kotlin when over Action can be exhaustive without an else branch, and
 * adding a case makes every such when handle it.
 */
package com.quaterex.investing.feature.instrument.tab.comments.model

import unnamed.CommentAction
import unnamed.DialogAction
import unnamed.ErrorRefreshState
import unnamed.OptionItemList
import unnamed.UiAction

/**
 * Internal visibility limits these actions to the same module.
 */
internal sealed interface Action : UiAction {
    data class HandleDialogAction(val dialogAction: DialogAction) : Action
    data class TextChanged(val text: String) : Action
    data class Load(val instrumentId: Long, val errorRefreshState: ErrorRefreshState) : Action
    data object LoadCommentsPage : Action
    data class OpenImage(val url: String, val description: String) : Action
    data object ShowBottomLoader : Action
    data class RefreshData(val contentId: Long) : Action
    data class ReloadScreen(val contentId: Long) : Action
    data class CommentVote(val commentId: Long, val liked: Boolean) : Action
    data class OpenComment(val commentId: Long) : Action
    data class ReportSpam(val commentId: Long) : Action
    data class CopyCommentText(val text: String) : Action
    /**
     * Carries itemId and commentId as separate fields alongside the reply list.
     */
    data class LoadMoreReplies(val itemId: Long, val commentId: Long, val replyIds: OptionItemList) : Action
    data class SaveComment(val commentId: Long) : Action
    data object DismissDialog : Action
    data class ShareComment(val commentId: Long, val content: String) : Action
    data class ReplyToComment(val id: Long) : Action
    data object PostCommentStart : Action
    data class PostComment(val isAgreed: Boolean) : Action
    data class BlockUser(val userId: Long) : Action
    data object ShowPullToRefreshIndicator : Action
    data object NullifyInputAction : Action
    data class HideUserAgreementDialog(val isAgreed: Boolean) : Action
    data object RefreshComment : Action
    data class ShowBlockUserDialog(val userId: Long) : Action
    data class HideBlockUserDialog(val userId: Long) : Action
    data class HandleCommentAction(val commentAction: CommentAction) : Action
    data object HidePendingCommentDialog : Action
}
