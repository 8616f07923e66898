/*
 * Shows the overview of one instrument: it renders the view model's state through NorvaRioContent
 * and sends user actions back to onAction. The effects are keyed so that LoadData runs on entry
 * only when loadOnStart is set, events are drained, and a deep link is sent only after the first
 * Loaded state.
 */
package app.norvario.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import instrument.overview.viewmodel.InstrumentOverviewViewModel
import instrument.state2.InstrumentState
import instrument.state2.InstrumentIntent as OverviewAction
import kotlinx.coroutines.flow.first
import org.koin.androidx.compose.koinViewModel

@Composable
fun OverviewScreen(instrumentId: Long, loadOnStart: Boolean, deepLink: String?) {
    // The key gives each instrument id its own view model, so a new id never reuses another
    // instrument's state.
    val viewModel = koinViewModel<InstrumentOverviewViewModel>(key = "$instrumentId")
    val lifecycleOwner = LocalLifecycleOwner.current
    val state = viewModel.stateFlow.collectAsStateWithLifecycle()

    if (loadOnStart) {
        // Keyed on instrumentId, so LoadData is sent once per id, not on every recomposition, and
        // is sent again when the id changes.
        LaunchedEffect(instrumentId) { viewModel.onAction(OverviewAction.LoadData(instrumentId)) }
    }

    LaunchedEffect(instrumentId) {
        viewModel.eventFlow
            .flowWithLifecycle(lifecycleOwner.lifecycle)
            // effects are collected while the lifecycle is active but not handled here
            .collect { }
    }

    if (deepLink != null) {
        // Keyed on the deep link only; waits until state is first Loaded, then sends the deep
        // link once.
        LaunchedEffect(deepLink) {
            snapshotFlow { state.value }.first { it is InstrumentState.Loaded }
            viewModel.onAction(OverviewAction.HandleDeepLink(deepLink))
        }
    }

    NorvaRioContent(state = state.value, onAction = viewModel::onAction)
}
