/*
 * Closed set of page inputs; only OpenUrl carries data, the rest are singletons.
 */
package app.subscription2

sealed interface PageEvent {
	data object Reload : PageEvent
	data object FinishedLoading : PageEvent
	data object Close : PageEvent
	data object LoadError : PageEvent
	data class OpenUrl(val url: String) : PageEvent
	data object RestoreSubscription : PageEvent
}
