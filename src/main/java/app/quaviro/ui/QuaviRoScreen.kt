/*
 * Draws the web screen from its view state: nothing while it is Init, otherwise the Ready state's
 * url and headers in the web content, plus a status banner while loading or a full-size connection
 * error screen with retry.
 */
package app.quaviro.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.error.ErrorScreen
import app.errorstate.ErrorType
import app.ui4.StatusBanner
import app.webview.mvi.LoadingState
import app.webview.mvi.UiEvent
import app.webview.mvi.ViewState as WarrenAiUiState

@Composable
fun QuaviRoScreen(
    uiState: WarrenAiUiState,
    backAction: (backAction: () -> Unit) -> Unit,
    onAction: (UiEvent) -> Unit,
) {
    if (uiState is WarrenAiUiState.Init) return

    // This cast throws if the state is neither Init nor Ready.
    val readyState = uiState as WarrenAiUiState.Ready

    QuaviRoWebContent(
        url = readyState.url,
        headers = readyState.headers,
        backAction = backAction,
        onAction = onAction,
    )

    // Any other loading state shows the web content alone.
    when (readyState.loadingState) {
        LoadingState.LOADING -> {
            StatusBanner()
        }

        LoadingState.ERROR -> {
            // Refresh sends OnRetryPressed back through onAction.
            ErrorScreen(
                errorType = ErrorType.ConnectionError,
                onRefresh = { onAction(UiEvent.OnRetryPressed) },
                modifier = Modifier.fillMaxSize(),
            )
        }

        else -> Unit
    }
}
