/*
 * Hosts the earnings screen for one instrument. It gets the view model, snackbar host and resolver
 * from Koin, may send a load event, routes one-off effects to the snackbar collector and draws one
 * composable per HistoryState. Both effects are keyed by instrumentId, so changing it restarts
 * them.
 */
package app.ui3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.error.ErrorScreen
import app.snackbar.SnackbarHost
import app.content.TermResolver
import app.ui4.StatusBanner
import earnings4.EarningsEvent
import earnings4.HistoryState
import instrument.earnings.viewmodel.EarningsViewModelNew
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

// Dispatches the screen-load action only when [sendScreenLoad] is set.
@Composable
fun InstrumentEarnings(instrumentId: Long, sendScreenLoad: Boolean) {
    val viewModel: EarningsViewModelNew = koinViewModel()
    val snackbarHostState: SnackbarHost = koinInject()
    val resolver: TermResolver = koinInject()

    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle

    if (sendScreenLoad) {
        // Because this sits inside the if, setting sendScreenLoad to false removes and cancels the
        // effect. Setting it back to true launches the effect again and sends another ScreenLoad.
        LaunchedEffect(key1 = instrumentId) {
            viewModel.onAction(
                EarningsEvent.ScreenLoad(instrumentId = instrumentId)
            )
        }
    }

    LaunchedEffect(key1 = instrumentId) {
        // By default, collection pauses while the lifecycle is below STARTED and resumes when it
        // returns.
        viewModel.effects.flowWithLifecycle(lifecycle)
            .collect(EarningsStateCollector(snackbarHostState, resolver))
    }

    // Collection here also stops below STARTED, and the last state value is kept.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    when (val state = uiState) {
        HistoryState.LoadingState -> {
            StatusBanner(modifier = Modifier.fillMaxWidth())
        }

        is HistoryState.SuccessState -> {
            FeedListScreen(state.data, viewModel::onAction)
        }

        is HistoryState.ErrorState -> {
            ErrorScreen(
                errorType = state.errorType,
                onRefresh = { viewModel.onAction(EarningsEvent.Reload(instrumentId)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )
        }

        is HistoryState.NoDataState -> {
            ShowTitle()
        }
    }
}
