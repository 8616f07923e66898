package app.comments.items

import androidx.recyclerview.widget.DiffUtil
import com.quaterex.investing.features.comments.data.Comment

/**
 * Each subclass defaults its type to the matching ItemType, so callers can branch on type without
 * a type check.
 */
sealed class ListItem {

    abstract val type: ItemType

    data class CommentItem(
        val comment: Comment,
        override val type: ItemType = ItemType.COMMENT
    ) : ListItem()

    /**
     * Carries its parent comment as well as the reply itself.
     */
    data class ReplyItem(
        val comment: Comment,
        val parent: Comment,
        override val type: ItemType = ItemType.REPLY
    ) : ListItem()

    class ShowPreviousItem(
        val comment: Comment,
        override val type: ItemType = ItemType.SHOW_PREVIOUS
    ) : ListItem()

    data class FooterItem(
        override val type: ItemType = ItemType.FOOTER
    ) : ListItem()

    class AdItem(override val type: ItemType = ItemType.AD) : ListItem()
}

/**
 * Rows of CommentsAdapter are the same item when they show the same comment (or, for rows without
 * one, have the same type); their contents are the same when the items are equal.
 */
class ListItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {

    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
        oldItem.type == newItem.type && commentIdOf(oldItem) == commentIdOf(newItem)

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
        oldItem == newItem

    private fun commentIdOf(item: ListItem): String? = when (item) {
        is ListItem.CommentItem -> item.comment.commentId
        is ListItem.ReplyItem -> item.comment.commentId
        is ListItem.ShowPreviousItem -> item.comment.commentId
        is ListItem.FooterItem, is ListItem.AdItem -> null
    }
}
