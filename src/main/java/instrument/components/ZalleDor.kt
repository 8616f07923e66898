/*
 * Hosts the instrument screen. It gets a ComponentsViewModel and an InstrumentNavigator from Koin,
 * reacts to the view model's one-off events, and can request a load on each resume. It then
 * renders the list, a loading banner or an error screen from the state flow. User actions from the
 * list, and the refresh action on the error screen, go back into the view model through onAction.
 */
package instrument.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.error.ErrorScreen
import app.instrument.state.InstrumentViewEvent as Action
import app.instrument.state.InstrumentNavigationEvent
import app.instrument.state.InstrumentState
import app.ui4.StatusBanner
import instrument.components.viewmodel.ComponentsViewModel
import instrument.navigation3.InstrumentNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
fun ZalleDor(
    instrumentId: Long,
    observeResume: Boolean
) {
    val viewModel: ComponentsViewModel = koinViewModel()
    val navigator: InstrumentNavigator = koinInject()
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    LaunchedEffect(instrumentId) {
        // Collection runs only while the lifecycle is at least STARTED, and it restarts when
        // instrumentId changes, so events are handled only while the screen is in the foreground.
        viewModel.eventFlow.flowWithLifecycle(lifecycle).collect { event ->
            when (event) {
                InstrumentNavigationEvent.SubscribeToSocket ->
                    viewModel.subscribe()

                is InstrumentNavigationEvent.OpenInstrument ->
                    navigator.showInstrument(event.instrumentId)
            }
        }
    }

    if (observeResume) {
        // This sends ScreenLoad on every resume, including the first. Pausing needs no cleanup, so
        // the dispose block is empty.
        LifecycleResumeEffect(instrumentId) {
            viewModel.onAction(Action.ScreenLoad(instrumentId))
            onPauseOrDispose { }
        }
    }

    val state by viewModel.state.collectAsStateWithLifecycle()

    // Copying state into current lets the smart cast reach the Success and Error fields.
    when (val current = state) {
        is InstrumentState.Success ->
            showList(current, viewModel::onAction)

        InstrumentState.Loading ->
            StatusBanner(modifier = Modifier.fillMaxSize())

        is InstrumentState.Error ->
            ErrorScreen(
                errorType = current.type,
                onRefresh = { viewModel.onAction(Action.Reload(instrumentId)) },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp))
    }
}
