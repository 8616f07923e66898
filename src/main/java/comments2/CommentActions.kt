/*
 * Declares callbacks for deleting, reporting and editing comments and for blocking users; every
 * argument is nullable.
 */
package comments2

import com.quaterex.investing.features.comments.data.Comment

interface CommentActions {

    fun deleteComment(commentId: String?)

    fun reportComment(commentId: String?)

    fun editComment(comment: Comment?)

    fun blockUser(userId: String?)
}
