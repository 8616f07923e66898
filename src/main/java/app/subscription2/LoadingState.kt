/*
 * Load progress nested in PageState.Ready; being sealed, `when` over it needs no else branch.
 */
package app.subscription2

sealed class LoadingState {
	data object Loading : LoadingState()
	data object Loaded : LoadingState()
	data object Error : LoadingState()
}
