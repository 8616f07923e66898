/*
 * Closed set of page effects: show a message, open a URL, or go back.
 */
package app.subscription2

sealed interface PageAction {
	data class OpenSnackBar(val message: String) : PageAction
	data class OpenUrl(val url: String) : PageAction
	data object GoBack : PageAction
}
