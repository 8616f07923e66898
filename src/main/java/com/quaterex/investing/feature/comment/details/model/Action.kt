/*
 * Defines the closed set of actions for the comment details screen. Each is a data object with no
 * payload, or a data class holding the ids, text, flags or navigation data it needs. Because the
 * interface is sealed, a `when` expression over Action can be exhaustive and must cover any member
 * that is added.
 */
package com.quaterex.investing.feature.comment.details.model

import unnamed.CommentAction
import unnamed.DialogAction
import com.quaterex.investing.feature.comments.model.CommentDetailsNavigationData as NavData

/**
 * Data class actions with equal fields are equal and hash alike, so duplicates cannot be told
 * apart. Each data object has one instance.
 */
internal sealed interface Action {
    data object ShowBottomLoader : Action

    data object ShowPullToRefreshIndicator : Action

    data object LoadCommentsPage : Action

    data class RefreshData(
        val contentId: Long,
    ) : Action

    data class CommentVote(
        val commentId: Long,
        val liked: Boolean,
    ) : Action

    data class TextChanged(
        val text: String,
    ) : Action

    data object PostCommentStart : Action

    data class PostComment(
        val isAgreed: Boolean,
    ) : Action

    data object HidePendingCommentDialog : Action

    data class HideUserAgreementDialog(
        val isAgreed: Boolean,
    ) : Action

    data class ReportSpam(
        val commentId: Long,
    ) : Action

    data class ShareComment(
        val commentId: Long,
        val content: String,
    ) : Action

    data class CopyCommentText(
        val text: String,
    ) : Action

    data class SaveComment(
        val commentId: Long,
    ) : Action

    data class ReplyToComment(
        val id: Long,
    ) : Action

    /**
     * Load and Reload carry the same NavData payload, so handlers can tell them apart only by
     * type.
     */
    data class Load(
        val navData: NavData,
    ) : Action

    data class Reload(
        val navData: NavData,
    ) : Action

    data object CloseScreen : Action

    data class OpenImage(
        val url: String,
        val description: String,
    ) : Action

    data class BlockUser(
        val userId: Long,
    ) : Action

    data class ShowBlockUserDialog(
        val userId: Long,
    ) : Action

    data object DismissDialog : Action

    data class HideBlockUserDialog(
        val userId: Long,
    ) : Action

    /**
     * Wraps a CommentAction so it can be passed as an Action. HandleDialogAction does the same for
     * DialogAction.
     */
    data class HandleCommentAction(
        val commentAction: CommentAction,
    ) : Action

    data object NullifyInputAction : Action

    data class HandleDialogAction(
        val dialogAction: DialogAction,
    ) : Action
}
