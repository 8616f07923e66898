package app.subscription2

/**
 * Sealed, so adding an event breaks exhaustive when expressions until it is handled.
 */
sealed interface PageEvent {
	data object OnReload : PageEvent
	data object OnFinishedLoading : PageEvent
	data object OnClose : PageEvent
	data object OnLoadError : PageEvent
	data class OnOpenUrl(val url: String) : PageEvent
	data object OnRestoreSubscription : PageEvent
}
