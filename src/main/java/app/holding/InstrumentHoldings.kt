/*
 * Entry point for an instrument's holdings screen. It gets a HoldingsViewModel from Koin, can ask
 * it to load, forwards its navigation events to InstrumentNavigator, and renders the loading,
 * success or error state. Actions flow into the ViewModel through onAction, and state and one-off
 * events flow back out.
 */
package app.holding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.LocalKoinScope
import app.instruments4.InstrumentAction as Action
import app.instruments4.InstrumentNavigation
import app.instruments4.HoldingsState
import app.error.ErrorScreen
import app.ui4.StatusBanner
import instrument.navigation3.InstrumentNavigator
import holdings.viewmodel2.HoldingsViewModel

@Composable
 fun InstrumentHoldings(
    instrumentId: Long,
    loadScreen: Boolean
) {
    val viewModel: HoldingsViewModel = koinViewModel()
    val scope = LocalKoinScope.current

    // The null keys never change, so the navigator is fetched once per Koin scope rather than on
    // every recomposition.
    val navigator: InstrumentNavigator = remember(null, scope, null) { scope.get() }
    val life = LocalLifecycleOwner.current.lifecycle
    // ScreenLoad is sent only when loadScreen is true, and sent again when instrumentId changes.
    // If loadScreen turns false, the effect leaves composition and is cancelled.
    if (loadScreen)
        LaunchedEffect(instrumentId) {
            viewModel.onAction(Action.ScreenLoad(instrumentId))
        }
    LaunchedEffect(instrumentId) {
        // Events are collected only while the lifecycle is at least STARTED. The collector
        // restarts whenever instrumentId changes.
        viewModel.events.flowWithLifecycle(life).collect {
            when (it) {
                is InstrumentNavigation.OpenInstrument -> {
                    navigator.showInstrument(it.instrumentId)
                }
            }
        }
    }
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Binding the state to s allows smart casts, which the delegated property cannot get.
    when (val s = state) {
        HoldingsState.Loading -> {
            StatusBanner(
                modifier = Modifier.fillMaxWidth(),
            )
        }

        is HoldingsState.Success -> {
            renderHoldingsScreen(
                data = s.data,
                onAction = viewModel::onAction
            )
        }

        is HoldingsState.Error -> {
            // Refresh sends Reload with the same instrumentId the screen was opened for.
            ErrorScreen(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                errorType = s.type,
                onRefresh = {
                    viewModel.onAction(Action.Reload(instrumentId))
                }
            )
        }
    }
}
