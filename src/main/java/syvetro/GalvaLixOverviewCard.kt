/*
 * Hosts the overview card for one instrument. It gets a view model built with the instrument id,
 * starts loading data only when the caller allows it, and renders the view model's chart state
 * through GalvaLixCard. User actions go back to the view model's handleAction, and a separate
 * effect sends the view model's effects to NavigationEventCollector.
 */
package syvetro

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.content.TermResolver
import chart.state.ChartState
import dranelin.InstrumentCallback
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import peer.compare.viewmodel.OverviewCardViewModel
import norrodor.ProFeatureListener

@Composable
fun GalvaLixOverviewCard(instrumentId: Long, shouldLoad: Boolean) {
    val overviewCardViewModel = koinViewModel<OverviewCardViewModel> { createViewModelParams(instrumentId) }
    // Keyed on both inputs, so the block runs again whenever either one changes. When shouldLoad
    // switches from false to true, loadData runs; when it switches to false, the block runs but
    // loads nothing.
    LaunchedEffect(instrumentId, shouldLoad) {
        if (shouldLoad) {
            overviewCardViewModel.loadData()
        }
    }

    observeNavigationEvents(overviewCardViewModel)

    val currentTermResolver = koinInject<TermResolver>()
    // Reading the value during composition makes this composable recompose each time the collected
    // state changes.
    val chartState = unwrapState(overviewCardViewModel.state.collectAsStateWithLifecycle())

    GalvaLixCard(
        uiState = chartState,
        termProvider = currentTermResolver,
        onAction = overviewCardViewModel::handleAction
    )
}

private fun createViewModelParams(instrumentId: Long): ParametersHolder =
    parametersOf(instrumentId)

private fun unwrapState(state: State<ChartState>): ChartState =
    state.value

@Composable
private fun observeNavigationEvents(viewModel: OverviewCardViewModel) {
    val currentProFeatureListener = koinInject<ProFeatureListener>()
    val currentInstrumentCallback = koinInject<InstrumentCallback>()
    val lifecycleOwner = LocalLifecycleOwner.current
    // The composition's context must be an Activity, or this cast throws.
    val context = LocalContext.current as Activity

    // The constant key starts collection once per composition, so the listeners and context
    // captured on the first pass are kept. flowWithLifecycle stops collecting below STARTED and
    // starts again when the screen returns to STARTED.
    LaunchedEffect(true) {
        viewModel.effects.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect(
            NavigationEventCollector(
                instrumentCallback = currentInstrumentCallback,
                proFeatureListener = currentProFeatureListener,
                activity = context
            )
        )
    }
}
