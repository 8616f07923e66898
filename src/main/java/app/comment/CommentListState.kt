/*
 * Models a paged comment list screen as loading, as an error of a given type, or as loaded; the
 * loaded state holds the items and input box, along with flags for page loading, pagination and
 * refreshing.
 */
package app.comment

import kotlinx.collections.immutable.ImmutableList
import app.errorstate.ErrorType

sealed interface CommentListState {
    /**
     * By default pagination is on, nothing is loading or refreshing, and there is no dialog or
     * placeholder.
     */
    data class CommentListLoaded(
        val contentId: Long,
        val contentType: ContentType,
        val parentCommentId: Long,
        val items: ImmutableList<CommentItem>,
        val inputBoxModel: CommentInputBoxModel,
        val isPageLoading: Boolean = false,
        val isPaginationEnabled: Boolean = true,
        val isRefreshing: Boolean = false,
        val dialog: CommentDetailsEffect? = null,
        val placeholder: String? = null,
        val text: String = "",
    ) : CommentListState

    data object CommentListLoading : CommentListState

    data class CommentListError(val type: ErrorType): CommentListState
}
