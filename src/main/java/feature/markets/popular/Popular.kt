/*
 * Shows the popular-instruments list as loading, error or list content, driven by the view model's
 * state, and sends clicks and reload taps back as ScreenEvents. Navigation and socket subscription
 * happen only when the view model emits the matching event. When observeResume is true, each
 * resume reloads the screen and each pause or removal disconnects the socket.
 */
package feature.markets.popular

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import galvalix.ui.LoadingContent
import app.country.compose.renderInstrumentList
import app.error.ErrorScreen
import app.screen.events.InstrumentEvent
import app.screen.events.LoadState
import app.screen.events.ScreenEvent
import instrument.navigation3.InstrumentNavigator
import org.koin.androidx.compose.koinViewModel
import viewmodel3.PopularViewModel
import org.koin.compose.koinInject

@Composable
fun Popular(observeResume: Boolean) {
    val instruments = koinInject<InstrumentNavigator>()

    val viewModel = koinViewModel<PopularViewModel>()

    val lifecycle = LocalLifecycleOwner.current.lifecycle

    LaunchedEffect(Unit) {
        // Collection stops while the lifecycle is below STARTED and restarts when it returns
        // there.
        viewModel.events.flowWithLifecycle(lifecycle).collect { event ->
            when (event) {
                is InstrumentEvent.OpenInstrument -> instruments.showInstrument(
                    event.instrumentId
                )

                InstrumentEvent.SubscribeToSocket -> viewModel.subscribeToSocket()
            }
        }
    }

    // When observeResume is false, nothing in this composable sends ScreenLoad or disconnects the
    // socket.
    if (observeResume) LifecycleResumeEffect(Unit) {
        viewModel.onAction(ScreenEvent.ScreenLoad)

        onPauseOrDispose { viewModel.disconnectSocket() }
    }

    // Recomposes on every state change, and collects only while the lifecycle is at least STARTED.
    when (val screenState = viewModel.state.collectAsStateWithLifecycle().value) {
        LoadState.Loading -> LoadingContent()

        is LoadState.Error -> ErrorScreen(
            errorType = screenState.type,
            onRefresh = { viewModel.onAction(ScreenEvent.Reload) },
            modifier = Modifier.fillMaxSize()
        )

        is LoadState.Success -> renderInstrumentList(
            screenId = 999,
            data = screenState.data,
            onInstrumentClicked = { id -> viewModel.onAction(ScreenEvent.InstrumentClicked(id)) }
        )
    }
}
