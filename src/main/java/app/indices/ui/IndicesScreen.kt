/*
 * Renders the indices list for the current view-model state and sends one-shot view-model commands
 * either to the socket subscription or to instrument navigation. Commands are collected only while
 * the lifecycle is at least started. Screen-load and refresh actions are tied to resume and pause
 * only while the screen is visible.
 */
package app.indices.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.country.compose.LoadingIndicator
import app.country.compose.renderInstrumentList
import app.error.ErrorScreen
import indices.IndicesViewModel
import instrument.navigation3.InstrumentNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.LocalKoinScope
import state2.Action2
import state2.Command
import state2.ViewState

object IndicesScreen {

    @Composable
    fun Indices(
        isVisible: Boolean
    ) {
        val scope = LocalKoinScope.current
        // Keyed on the Koin scope, so the navigator is looked up again only when the scope
        // changes.
        val navigator = remember(scope) { scope.get<InstrumentNavigator>() }


        val viewModel = koinViewModel<IndicesViewModel>()
        val lifecycle = LocalLifecycleOwner.current.lifecycle

        // Keyed on Unit, so the collector starts once each time the screen enters composition;
        // flowWithLifecycle stops collection when the lifecycle drops below started and restarts
        // it on return.
        LaunchedEffect(Unit) {
            viewModel.events
                .flowWithLifecycle(lifecycle)
                .collect {
                    when (it) {
                        Command.SubscribeToSocket -> viewModel.subscribeToSocket()
                        is Command.OpenInstrument -> navigator.showInstrument(it.instrumentId)
                    }
                }
        }

        if (isVisible) {
            // When isVisible turns false this effect leaves composition, which runs
            // onPauseOrDispose and so calls refresh just as a pause would.
            LifecycleResumeEffect(key1 = Unit) {
                viewModel.onAction(Action2.ScreenLoad)

                onPauseOrDispose {
                    viewModel.refresh()
                }
            }
        }

        val screenState = viewModel.state.collectAsStateWithLifecycle()

        when (val state = screenState.value) {
            ViewState.Loading -> LoadingIndicator()
            is ViewState.Error -> ErrorScreen(
                state.type,
                { viewModel.onAction(Action2.Reload) },
                Modifier.fillMaxSize()
            )

            is ViewState.Success -> renderInstrumentList(1, state.data) { viewModel.onAction((Action2.InstrumentClicked(it))) }
        }
    }
}
