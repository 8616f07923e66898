/*
 * Maps each TechnicalState variant to one composable. Loading shows a spinner, NoData shows
 * centered no-data text, Loaded shows the section list, and Error shows an error screen whose
 * refresh dispatches ScreenLoad again.
 */
package technical.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.error.ErrorScreen
import app.technical3.TechnicalState
import timeframe.action.TimeFrameAction as Action

/**
 * Renders technical inner content based on UI state.
 */
@Composable
fun TechnicalContentSwitch(
    uiState: TechnicalState,
    onAction: (Action) -> Unit,
) {
    when (uiState) {
        is TechnicalState.Loading -> TechnicalLoadingState()
        is TechnicalState.NoData -> TechnicalHeaderBar()
        is TechnicalState.Loaded -> TechnicalTabContent(uiState, onAction)
        is TechnicalState.Error -> ErrorScreen(
            errorType = uiState.errorType,
            onRefresh = { onAction(Action.ScreenLoad(uiState.instrumentId)) },
            modifier = Modifier.fillMaxSize(),
        )
    }
}
