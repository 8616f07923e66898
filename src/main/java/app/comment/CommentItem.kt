/*
 * Sealed set of comment list entries, each keyed by a Long id: a comment, a reply, or a
 * previous-replies entry.
 */
package app.comment

import kotlinx.collections.immutable.ImmutableList

sealed interface CommentItem {
    val id: Long

    data class Comment(
        override val id: Long,
        val data: CommentModel,
    ) : CommentItem

    data class Reply(
        override val id: Long,
        val data: CommentModel,
    ) : CommentItem

    /**
     * Bundles the reply ids under parentCommentId into one entry, held in an immutable list.
     */
    data class ShowPreviousReplies(
        override val id: Long,
        val parentCommentId: Long,
        val replyIds: ImmutableList<Long>
    ) : CommentItem
}
