/*
 * Contract for showing a snackbar message with an optional action label and callback; duration
 * defaults to 0.
 */
package app.snackbar

interface SnackbarHost {
    fun show(
        message: String?,
        actionButtonText: String? = null,
        duration: Int = 0,
        actionButtonCallback: (() -> Unit)? = null
    )
}
