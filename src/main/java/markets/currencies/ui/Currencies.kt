/*
 * Renders the currencies screen from a view model's state flow and routes its one-off commands to
 * socket subscription or instrument navigation. Commands are collected only while the lifecycle is
 * at least started. When observeLifecycle is true, each resume sends a screen-load event and each
 * pause or disposal stops updates. The current UI state picks between the instrument list, a
 * loading view and an error screen whose refresh sends a reload event.
 */
package markets.currencies.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import galvalix.ui.LoadingContent
import app.country.compose.renderInstrumentList
import app.error.ErrorScreen
import feature.markets.currencies.CurrenciesViewModel
import instrument.navigation3.InstrumentNavigator
import instrument.ui3.Command
import instrument.ui3.Event
import instrument.ui3.UiState
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
internal fun Currencies(observeLifecycle: Boolean) {
    val navigator = koinInject<InstrumentNavigator>()
    val viewModel = koinViewModel<CurrenciesViewModel>()
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle
    // Keyed on Unit, so the collector starts once when this enters composition and is not
    // restarted on recomposition.
    LaunchedEffect(Unit) {
        viewModel.events.flowWithLifecycle(lifecycle).collect {
            when (it) {
                Command.SubscribeToSocket -> {
                    viewModel.subscribeToUpdates()
                }

                is Command.OpenInstrument -> {
                    navigator.showInstrument(it.instrumentId)
                }
            }
        }
    }

    // When observeLifecycle is false, this composable never sends the screen-load event or stops
    // updates itself.
    if (observeLifecycle)
        LifecycleResumeEffect(Unit) {
            viewModel.onAction(Event.ScreenLoad)
            // Pairs with the resume above, so updates stop whenever the screen leaves the resumed
            // state or leaves composition.
            onPauseOrDispose {
                viewModel.stopUpdates()
            }
        }
    // Collection pauses below the started state, and the last collected value stays on screen
    // until it resumes.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    when (val state = uiState) {
        is UiState.Success -> {
            // Clicks go to the view model as an event; navigation happens here only when the
            // OpenInstrument command is collected above.
            renderInstrumentList(
                screenId = 5,
                data = state.data,
                onInstrumentClicked = {
                    viewModel.onAction(Event.InstrumentClicked(it))
                }
            )
        }

        UiState.Loading -> LoadingContent()
        is UiState.Error -> {
            ErrorScreen(
                errorType = state.type,
                onRefresh = {
                    viewModel.onAction(Event.Reload)
                },
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
