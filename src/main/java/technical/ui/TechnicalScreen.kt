/*
 * Collects the Koin view model's state with lifecycle awareness, requests a load when allowed, and
 * passes the state and onAction to TechnicalContentSwitch.
 */
package technical.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.compose.koinViewModel
import timeframe.action.TimeFrameAction as Action
import technical.viewmodel.TechnicalNewViewModel

/**
 * Shows Technical tab UI from the view model's state.
 */
@Composable
fun TechnicalScreen(
    instrumentId: Long,
    shouldLoad: Boolean,
) {
    val viewModel: TechnicalNewViewModel = koinViewModel()
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    if (shouldLoad) {
        // Keyed on instrumentId, so the load runs on entry and whenever the id changes, not on
        // each recomposition.
        LaunchedEffect(instrumentId) {
            viewModel.onAction(Action.ScreenLoad(instrumentId))
        }
    }

    TechnicalContentSwitch(uiState = uiState, onAction = viewModel::onAction)
}
