package app.comments.items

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
