/*
 * Sealed hierarchy of comment events, so a `when` over it can cover every case without an else
 * branch.
 */
package app.comments.data

import com.quaterex.investing.features.comments.data.Comment

sealed class CommentEvent {
    class CommentPosted(val comment: Comment) : CommentEvent()
    /**
     * The parent is private, so only the reply is readable from outside.
     */
    class ReplyAdded(val reply: Comment, private val parentComment: Comment) : CommentEvent()
    class CommentError(val message : String = "") : CommentEvent()
    object CommentRefresh : CommentEvent()
    object CommentDismiss : CommentEvent()
}
