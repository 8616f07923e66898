/*
 * Chooses the dividends screen body from the UI state. An error shows ErrorScreen, whose refresh
 * requests a reload. Loading shows a full-size status banner, and loaded data renders
 * DividendsLoadedContent.
 */
package app.dividends.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.error.ErrorScreen
import app.overview.dividends.DividendsIntent
import app.overview.dividends.InstrumentUiState
import app.ui4.StatusBanner

@Composable
fun Content(state: InstrumentUiState, onAction: (DividendsIntent) -> Unit) {
    when (state) {
        is InstrumentUiState.ErrorState -> {
            ErrorScreen(
                errorType = state.type,
                onRefresh = { dispatchStateAction(onAction, state) },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 32.dp)
            )
        }
        // LoadingState is matched by equality rather than by type.
        InstrumentUiState.LoadingState -> StatusBanner(Modifier.fillMaxSize())
        is InstrumentUiState.LoadedState -> {
            DividendsLoadedContent(state, onAction)
        }
    }
}

private fun dispatchStateAction(
    onAction: (DividendsIntent) -> Unit,
    contentState: InstrumentUiState.ErrorState
) {
    // The reload uses the instrumentId carried by the error state, so a retry targets the
    // instrument that failed.
    onAction(DividendsIntent.ReloadData(contentState.instrumentId))
}
