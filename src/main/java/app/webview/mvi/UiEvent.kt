/*
 * Inbound screen events: close and retry presses, load finished or failed, a URL that was opened,
 * and text to copy.
 */
package app.webview.mvi

sealed interface UiEvent {
    data object OnCloseClicked : UiEvent
    data object OnRetryPressed : UiEvent
    data object OnLoadingFinished: UiEvent

    data object OnLoadingFailed: UiEvent
    data class OnUrlOpened(val url: String) : UiEvent
    data class OnCopyText(val text: String) : UiEvent
}
