/*
 * Immutable state for a comment input box; action and inProgress default to null and false.
 */
package app.comment

data class CommentInputBoxModel(
    val userAvatar: String?,
    val hint: String,
    val action: InputAction? = null,
    val inProgress: Boolean = false
)
