/*
 * Declares a closed set of effects, where only `BlockUser` carries data, a user id.
 */
package app.comment

sealed interface CommentDetailsEffect {
    data class BlockUser(val userId: Long) : CommentDetailsEffect
    data object CommentSaved : CommentDetailsEffect
    data object PendingComment : CommentDetailsEffect
    data object UserAgreement : CommentDetailsEffect
}
