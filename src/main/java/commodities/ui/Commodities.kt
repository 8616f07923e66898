/*
 * Composable that shows the commodities market list from the view model's state, switching between
 * loading, error and instrument-list content. A launched effect passes the view model's one-off
 * events to a collector while the lifecycle is at least started. When observeResume is set, each
 * resume sends a screen-load action, and each pause or disposal triggers a refresh through a
 * resume handle. Clicks and retries go back to the view model as MarketEvent actions.
 */
package commodities.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import galvalix.ui.LoadingContent
import app.country.compose.renderInstrumentList
import app.error.ErrorScreen
import app.market.mvi.MarketEvent
import app.market.mvi.MarketState
import commodities.CommoditiesViewModel
import instrument.navigation3.InstrumentNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.LocalKoinScope

@Composable
fun Commodities(
    observeResume : Boolean,
) {
    val scope = LocalKoinScope.current
    // Keying remember on the Koin scope resolves the navigator once per scope rather than on every
    // recomposition.
    val instrumentNavigator = remember(scope) { scope.get<InstrumentNavigator>() }
    val viewModel: CommoditiesViewModel = koinViewModel()
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle : Lifecycle = lifecycleOwner.lifecycle

    // Because the key is Unit, collection starts once when the composable enters composition.
    // flowWithLifecycle stops collecting while the lifecycle is below STARTED and restarts when it
    // is started again.
    LaunchedEffect(Unit) {
        val eventCollector = CommoditiesEventCollector(
            viewModel = viewModel,
            instrumentNavigator = instrumentNavigator
        )

        viewModel.events
            .flowWithLifecycle(lifecycle)
            .collect(eventCollector)
    }

    if (observeResume) {
        LifecycleResumeEffect(Unit) {
            viewModel.onAction(MarketEvent.ScreenLoad)
            val handle = ResumeEffectHandle(
                lifecycleOwnerScope = this,
                viewModel = viewModel
            )
            return@LifecycleResumeEffect handle
        }
    }

    val dstate = viewModel.state.collectAsStateWithLifecycle()
    val state = dstate.value

    when (state) {
        MarketState.LoadingState -> LoadingContent()
        is MarketState.ErrorState -> {
            ErrorScreen(
                errorType = state.type,
                onRefresh = { viewModel.onAction(MarketEvent.Reload) },
                modifier = Modifier.fillMaxSize()
            )
        }

        is MarketState.SuccessState -> {
            renderInstrumentList(
                4,
                state.data,
                onInstrumentClicked = { instrumentId ->
                    viewModel.onAction(
                        MarketEvent.InstrumentClicked(
                            instrumentId
                        )
                    )
                }
            )
        }
    }
}
