package app.comments.menu2

import com.quaterex.investing.features.comments.data.Comment

/**
 * Represents an item in comment menu
 */
data class CommentMenuItem(
    val type: CommentMenuAction,
    val comment: Comment
)
