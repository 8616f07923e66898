/*
 * Shows the bonds instrument list, taking the navigator and view model from Koin. One-off commands
 * from the view model are collected only while the lifecycle is at least started. When resume
 * handling is enabled, each resume dispatches a screen load and each pause or disposal disconnects
 * the view model. The rendered content follows the view model's current state.
 */
package bonds

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.broker.model.ScreenEvent
import app.broker.model.ScreenState
import galvalix.ui.LoadingContent
import app.country.compose.renderInstrumentList
import app.error.ErrorScreen
import bonds2.BondsViewModel
import instrument.navigation3.InstrumentNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
fun Bonds(resumeEnabled: Boolean) {
    val navigator: InstrumentNavigator = koinInject()
    val viewModel: BondsViewModel = koinViewModel()
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Keyed on Unit, so collection starts once per composition; flowWithLifecycle stops it below
    // STARTED and restarts it on return.
    LaunchedEffect(Unit) {
        viewModel.effects.flowWithLifecycle(lifecycle).collect(EventCollector(viewModel, navigator))
    }

    // When false, this screen neither reloads on resume nor disconnects on pause.
    if (resumeEnabled) {
        LifecycleResumeEffect(Unit) {
            viewModel.dispatch(ScreenEvent.ScreenLoad)
            // The returned result runs when the screen pauses or leaves composition.
            ResumeEffectResult(this, viewModel)
        }
    }

    // The error retry dispatches Reload, and a tapped list item is sent back as InstrumentClicked.
    when (val state = viewModel.state.collectAsStateWithLifecycle().value) {
        ScreenState.LoadingState -> LoadingContent()
        is ScreenState.ErrorState ->
            ErrorScreen(state.type, { viewModel.dispatch(ScreenEvent.Reload) }, Modifier.fillMaxSize())
        is ScreenState.SuccessState ->
            renderInstrumentList(6, state.data) { viewModel.dispatch(ScreenEvent.InstrumentClicked(it)) }
    }
}
