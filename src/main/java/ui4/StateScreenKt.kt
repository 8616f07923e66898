/*
 * Picks one screen per page state: placeholder rows while loading, the loaded content, an error
 * view, or a centred no-data title. Loaded content and the error view both get onAction, so user
 * actions flow back to the caller as events.
 */
package ui4

import app.instrument.analysis.AnalysisEvent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.error.ErrorScreen
import analysis.state.AnalysisPageState

/**
 * Composes the correct top-level state UI (skeleton, loaded, error, empty)
 * based on [uiState].
 */
@Composable
internal fun StateScreen(
    uiState: AnalysisPageState,
    onAction: (AnalysisEvent) -> Unit,
) {
    when (uiState) {
        AnalysisPageState.Skeleton -> PlaceholderList()
        is AnalysisPageState.Loaded -> InstrumentAnalysisLoadedUi(uiState, onAction)
        is AnalysisPageState.Error -> {
            // Refresh does not reload here; it only emits ReloadData, so the caller's handler must
            // act on it.
            ErrorScreen(
                errorType = uiState.type,
                onRefresh = { onAction(AnalysisEvent.ReloadData) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp),
            )
        }
        // An empty state shows only the no-data label, with no list or retry.
        AnalysisPageState.Empty -> { TitleText() }
    }
}
