/*
 * Screen state: Init carries no data; Ready holds the URL, a headers map and the current
 * LoadingState.
 */
package app.webview.mvi

sealed interface ViewState {

    data object Init : ViewState
    data class Ready(
        val url: String,
        val headers: Map<String, String>,
        val loadingState: LoadingState
    ) : ViewState
}
