/*
 * Renders the cryptocurrency list from a Koin-provided view model. One-off commands from the view
 * model are handled in a lifecycle-bound collector, and its state picks between a loading view, an
 * error screen with reload, and the list, whose clicks go back to the view model as actions.
 */
package app.markets.cryptocurrency

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.country.compose.renderInstrumentList
import app.error.ErrorScreen
import galvalix.ui.LoadingContent
import app.markets.contract.Action
import app.markets.contract.Command
import app.markets.contract.LoadState
import cryptocurrency.viewmodel.CryptocurrencyViewModel
import instrument.navigation3.InstrumentNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
fun Cryptocurrency(showLoading: Boolean) {
    val instrumentNavigator = koinInject<InstrumentNavigator>()
    val viewModel = koinViewModel<CryptocurrencyViewModel>()
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Keyed on Unit, so one collector runs for as long as this composable stays in composition;
    // flowWithLifecycle suspends collection while the lifecycle is below STARTED.
    LaunchedEffect(Unit) {
        viewModel.eventsFlow.flowWithLifecycle(lifecycle).collect { command ->
            when (command) {
                is Command.OpenInstrument -> {
                    instrumentNavigator.showInstrument(command.instrumentId)
                }
                // The socket subscription is requested as a command and carried out here by
                // calling back into the view model.
                Command.SubscribeToSocket -> viewModel.subscribeToUpdates()
            }
        }
    }

    if (showLoading) {
        // While showLoading is true, ScreenLoad is sent on each resume, and updates stop on pause
        // or when showLoading turns false and the effect leaves composition.
        LifecycleResumeEffect(Unit) {
            viewModel.onAction(Action.ScreenLoad)
            onPauseOrDispose { viewModel.stopUpdates() }
        }
    }

    val uiState = viewModel.state.collectAsStateWithLifecycle()

    when (val value = uiState.value) {
        LoadState.Loading -> LoadingContent()
        is LoadState.Error -> ErrorScreen(
            errorType = value.type,
            onRefresh = { viewModel.onAction(Action.Reload) },
            modifier = Modifier.fillMaxWidth()
        )
        is LoadState.Success -> renderInstrumentList(82, value.data) { id ->
            viewModel.onAction(Action.InstrumentClicked(id))
        }
    }
}
