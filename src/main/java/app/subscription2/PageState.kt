/*
 * Page state: Init, Ready holding a URL and nested LoadingState, or Error holding an Exception.
 */
package app.subscription2

sealed class PageState {
	data object Init : PageState()

	data class Ready(
		val loadingState: LoadingState,
		val url: String
	) : PageState()

	data class Error(val error: Exception) : PageState()
}
