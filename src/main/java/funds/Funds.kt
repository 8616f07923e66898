/*
 * Composable for the funds instrument list, driven entirely by FundsViewModel. One-off events are
 * collected only while the lifecycle is active; they either trigger the socket subscription or
 * navigate to an instrument. The rendered branch follows uiState: a loader, an error screen whose
 * refresh sends Reload, or the list, whose clicks and country changes go back to the view model as
 * Action2 values. Reloading on resume and the socket calls happen only when needReload is true.
 */
package funds

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.content.TermResolver
import app.country.compose.InstrumentListContent
import galvalix.ui.LoadingContent
import app.error.ErrorScreen
import app.screen.contract.Action2
import app.screen.contract.ScreenState
import app.screen.contract.SocketAction
import instrument.navigation3.InstrumentNavigator
import markets.funds.FundsViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
fun Funds(needReload: Boolean) {
    val navigator = koinInject<InstrumentNavigator>()
    val term = koinInject<TermResolver>()
    val viewModel = koinViewModel<FundsViewModel>()
    val lifecycleOwner = LocalLifecycleOwner.current.lifecycle
    // Keyed on Unit, so one collector is started when the composable enters composition;
    // flowWithLifecycle suspends collection whenever the lifecycle drops below its active state.
    LaunchedEffect(Unit) {
        viewModel.events.flowWithLifecycle(lifecycleOwner).collect { event ->
            when (event) {
                // The view model emits this event and decides when; the screen only forwards it
                // back as a call.
                SocketAction.SubscribeToSocket -> viewModel.subscribeToData()
                is SocketAction.OpenInstrument -> navigator.showInstrument(event.instrumentId)
            }
        }
    }
    // Without needReload, this screen neither sends ScreenLoad on resume nor calls connectSocket.
    if (needReload) {
        // ScreenLoad is sent on every resume, and connectSocket runs on pause or when the effect
        // leaves composition.
        LifecycleResumeEffect(key1 = Unit) {
            viewModel.onAction(Action2.ScreenLoad())
            onPauseOrDispose {
                viewModel.connectSocket()
            }
        }
    }
    // Collection pauses with the lifecycle, so state holds the last value seen until the screen is
    // active again.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    when (val uiState = state) {
        ScreenState.Loading -> {
            LoadingContent()
        }

        is ScreenState.Error -> {
            ErrorScreen(
                errorType = uiState.type,
                onRefresh = { viewModel.onAction(Action2.Reload) },
                modifier = Modifier.fillMaxSize(),
            )
        }

        is ScreenState.Success -> {
            InstrumentListContent(
                // идентификатор экрана фондов
                bannerId = 123,
                data = uiState.data,
                termProvider = term,
                onInstrumentClicked = { id -> viewModel.onAction(Action2.InstrumentClicked(id)) },
                onCountrySelected = { countryId -> viewModel.onAction(Action2.CountryChange(countryId)) },
            )
        }
    }
}
