/*
 * Models a comment details screen as loading, as an error, or as loaded with its comments, input
 * box, visibility of the view-all control, an optional effect shown as a dialog, and text.
 */
package app.comment

import kotlinx.collections.immutable.ImmutableList

sealed interface CommentDetailsState {
    data class CommentDetailsLoaded(
        val contentId: Long,
        val contentType: ContentType,
        val input: CommentInputBoxModel,
        val items: ImmutableList<CommentItem.Comment>,
        val isViewAllVisible: Boolean,
        val dialog: CommentDetailsEffect? = null,
        val text: String = "",
    ) : CommentDetailsState

    data object CommentDetailsError : CommentDetailsState
    data object CommentDetailsLoading : CommentDetailsState
}
