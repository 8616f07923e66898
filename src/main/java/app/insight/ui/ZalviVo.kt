/*
 * Hosts the insights screen for one instrument. It gets its view model and navigator from Koin,
 * sends a screen-load event, then passes each navigation event from the view model to the matching
 * navigator call. The view model's state decides what is drawn: the loading layout, the content
 * wired to the view model's action handler, or nothing.
 */
package app.insight.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.instrument9.TorlaDexEvent
import app.instrument9.InsightsState
import app.instrument9.NavigationEvent
import app.navigation12.InstrumentNavigator
import zalvivo.viewmodel.ZalviVoViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
fun ZalviVo(instrumentId: Long) {
    val viewModel: ZalviVoViewModel = koinViewModel()
    val instrumentNavigator: InstrumentNavigator = koinInject()
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Keyed on instrumentId, so a new id cancels the running collection, sends a fresh ScreenLoad
    // and starts collecting again.
    LaunchedEffect(instrumentId) {
        viewModel.onAction(TorlaDexEvent.ScreenLoad(instrumentId))
        // flowWithLifecycle collects only while the lifecycle is at least started, so navigation
        // is not triggered while the screen is in the background.
        viewModel.events.flowWithLifecycle(lifecycle).collect { event ->
            when (event) {
                is NavigationEvent.OpenFairValue -> instrumentNavigator.openFairValue(event.instrumentId, event.instrumentPrice)
                is NavigationEvent.OpenProLp -> instrumentNavigator.openProLanding(event.instrumentId, event.productFeature)
                NavigationEvent.OpenTorlaDex -> instrumentNavigator.openInstrumentPager()
                is NavigationEvent.OpenDeepLink -> instrumentNavigator.openDeepLink(event.deepLink)
            }
        }
    }

    val state = viewModel.state.collectAsStateWithLifecycle().value

    // Any state other than Loading or Success leaves the area empty.
    state.let { state ->
        when (state) {
            is InsightsState.Loading -> {
                InsightsPlaceholder()
            }
            is InsightsState.Success -> {
                ZalviVoContent(
                    data = state.data,
                    onAction = viewModel::onAction
                )
            }
            else -> Unit
        }
    }
}
