/*
 * Defines the closed set of events for the saved items comments feature, grouped into comment
 * events and dialog events. Because the interface is sealed, a when over Action can cover every
 * case without an else branch.
 */
package com.quaterex.investing.feature.saved.items.comments.model

import unnamed.CommentAction
import unnamed.CommentData
import unnamed.DialogAction

sealed interface Action {
    data class Load(
        val data: CommentData,
    ) : Action

    // region Comments Action
    data class HandleCommentAction(
        val commentAction: CommentAction,
    ) : Action

    data class CommentVote(
        val liked: Boolean,
    ) : Action

    data object OpenComment : Action

    data object CopyCommentText : Action

    data object ShareComment : Action

    /**
     * Unlike the other comment events, this one carries its own image URL and description.
     */
    data class OpenImage(
        val url: String,
        val description: String,
    ) : Action

    data object BlockUser : Action

    data object ReportSpam : Action

    data object OpenContent : Action

    // endregion

    // region Dialog Action
    data class HandleDialogAction(
        val dialogAction: DialogAction,
    ) : Action

    /**
     * The block-user dialog has its own show and hide events, separate from the general
     * DismissDialog.
     */
    data object ShowBlockUserDialog : Action

    data object HideBlockUserDialog : Action

    data object DismissDialog : Action

    data object GoBack : Action

    // endregion
}
