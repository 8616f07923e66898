/*
 * Requests to the comment input: reply to a comment, with an id and username that may be null, or
 * clear it.
 */
package app.comment

sealed interface InputAction {

    data class ReplyToComment(
        val id: Long? = null,
        val username: String? = null,
    ) : InputAction
    data object ClearInput : InputAction
}
