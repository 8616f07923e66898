/*
 * Shows the markets screen for one instrument by rendering the view model's state as a list, a
 * full-size loading banner or an error screen with retry. A coroutine keyed on instrumentId
 * collects one-off commands from actionFlow only while the lifecycle is at least started, and
 * turns them into a socket subscription or navigation. When isEmbeddedRefresh is true, each resume
 * also asks the view model to load this instrument.
 */
package app.currency

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.content.TermResolver
import app.error.ErrorScreen
import app.markets5.ScreenEvent as Action
import app.markets5.InstrumentCommand
import app.markets5.MarketsState
import app.ui4.StatusBanner
import instrument.navigation3.InstrumentNavigator
import melterio.viewmodel.MarketsViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.LocalKoinScope

@Composable
internal fun InstrumentMarkets(
    instrumentId: Long,
    isEmbeddedRefresh: Boolean,
) {

    val viewModel = koinViewModel<MarketsViewModel>()

    val scope = LocalKoinScope.current

    // Keyed on the Koin scope, so the lookup runs once per scope and not on every recomposition.
    val navigator = remember(scope) { scope.get<InstrumentNavigator>() }

    val termProvider = remember(scope) { scope.get<TermResolver>() }

    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Changing instrumentId cancels this collector and starts a new one; the navigation target
    // comes from the command itself, not from this screen's instrumentId.
    LaunchedEffect(instrumentId) {
        viewModel.actionFlow
            .flowWithLifecycle(lifecycle).collect {
                when (it) {
                    InstrumentCommand.SubscribeToSocket -> viewModel.subscribeToSocket()
                    is InstrumentCommand.OpenInstrument -> navigator.showInstrument(instrumentId = it.instrumentId)
                }
            }
    }

    if (isEmbeddedRefresh) {
        // Fires on every resume, so returning to the screen reloads it; nothing needs undoing on
        // pause, hence the empty block.
        LifecycleResumeEffect(key1 = instrumentId) {
            viewModel.dispatchAction(Action.ScreenLoad(instrumentId))
            onPauseOrDispose { }
        }
    }

    val state = viewModel.state.collectAsStateWithLifecycle()

    // Exactly one of the three states is drawn at a time.
    when (val content = state.value) {
        is MarketsState.SuccessState -> InstrumentMarketsList(
            data = content.data,
            termProvider = termProvider,
            onAction = viewModel::dispatchAction
        )
        MarketsState.LoadingState -> StatusBanner(modifier = Modifier.fillMaxSize())
        is MarketsState.ErrorState -> ErrorScreen(
            errorType = content.type,
            onRefresh = { viewModel.dispatchAction(Action.Reload) },
            modifier = Modifier.fillMaxSize()
        )
    }

}
