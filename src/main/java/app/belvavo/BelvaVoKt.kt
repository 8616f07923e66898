/*
 * Screen composable that gets its navigator from the Koin scope and its view model, then handles
 * one-off events while the lifecycle allows. When observeResume is set, it also reloads on resume
 * and calls connect on pause. The view state is drawn as a loader, an instrument list or an error
 * screen with retry.
 */
package app.belvavo

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import galvalix.ui.LoadingContent
import app.country.compose.renderInstrumentList
import app.galvalix.contract.GalvaLixEvent
import app.galvalix.contract.GalvaLixViewState
import app.error.ErrorScreen
import instrument.navigation3.InstrumentNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.LocalKoinScope
import app.markets.belvavo.BelvaVoViewModel

@Composable
fun BelvaVo(
    observeResume: Boolean
) {
    val koinScope = LocalKoinScope.current
    // Keyed on the scope, so the navigator is looked up again only when the Koin scope itself
    // changes.
    val navigator = remember(koinScope) { koinScope.get<InstrumentNavigator>() }
    val viewModel: BelvaVoViewModel = koinViewModel()
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    LaunchedEffect(Unit) {
        // By default, flowWithLifecycle collects only while the lifecycle is at least STARTED, so
        // commands are not handled while the screen is stopped.
        viewModel.events.flowWithLifecycle(lifecycle).collect(ActionCollector(viewModel, navigator))
    }

    if (observeResume) {
        // The block runs on every ON_RESUME. The returned ResumeDisposable runs on the next pause
        // or when the effect leaves composition, so each resume is paired with a connect call.
        LifecycleResumeEffect(Unit) {
            viewModel.onAction(GalvaLixEvent.ScreenLoad)
            ResumeDisposable(this, viewModel)
        }
    }

    // The state is collected only while the lifecycle is started, and each new value recomposes
    // this branch.
    when (val state = viewModel.state.collectAsStateWithLifecycle().value) {
        GalvaLixViewState.Loading -> LoadingContent()
        is GalvaLixViewState.Success -> renderInstrumentList(29, state.data) {
            // The lambda receives the selected instrument id, which goes back to the view model as
            // an event.
            onItemSelected(viewModel, it)
        }

        is GalvaLixViewState.Error -> ErrorScreen(
            errorType = state.type,
            onRefresh = { onRetry(viewModel) },
            modifier = Modifier.fillMaxSize(),
        )
    }
}

private fun onRetry(viewModel: BelvaVoViewModel) {
    // Retry goes through the same event path as any other action.
    viewModel.onAction(GalvaLixEvent.Reload)
}

private fun onItemSelected(
    viewModel: BelvaVoViewModel,
    instrumentId: Long
) {
    viewModel.onAction(GalvaLixEvent.InstrumentClicked(instrumentId))
}
