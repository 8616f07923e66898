/*
 * Shows a full-width column whose content follows the view model's FairValueState, and sends the
 * view model's navigation events to a WatchlistEventCollector. Its dependencies come from the
 * current Koin scope and are kept across recompositions. A single launched effect first calls
 * onScreenLoad and then collects events for as long as the composable stays in composition. Item
 * and footer actions both go back into the view model's onAction.
 */
package app.ui.items

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.content.TermResolver
import app.fairvalue.action.FairValueAction
import app.terms.showPlaceholder
import app.terms.showTermActions
import app.terms.showTermList
import app.watchlist7.WatchlistAdder
import app.config.ConfigStore
import fairvalue4.FairValueState
import instrument.navigation3.InstrumentNavigator
import obvedex.ObveDexViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.LocalKoinScope
import norrodor.ProFeatureListener

@Composable
fun renderObveDex() {
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle
    // The cast throws ClassCastException unless the composition's context is an Activity, which
    // the watchlist dialog in WatchlistEventCollector needs.
    val context = LocalContext.current as Activity
    val scope = LocalKoinScope.current
    val viewModel: ObveDexViewModel = koinViewModel<ObveDexViewModel>()
    // Each dependency is looked up once per Koin scope and reused across recompositions; it is
    // looked up again only if the scope changes.
    val termProvider: TermResolver = remember(scope) { scope.get<TermResolver>() }
    val instrumentNavigator: InstrumentNavigator = remember(scope) { scope.get<InstrumentNavigator>() }
    val proFeatureListener: ProFeatureListener = remember(scope) { scope.get<ProFeatureListener>() }
    val configStore: ConfigStore = remember(scope) { scope.get<ConfigStore>() }
    val watchlistAdder: WatchlistAdder = remember(scope) { scope.get<WatchlistAdder>() }
    // Keyed on Unit, so it runs once per entry into composition; onScreenLoad runs before
    // collection starts, and collect suspends until the effect is cancelled when the composable
    // leaves.
    LaunchedEffect(Unit) {
        viewModel.onScreenLoad()
        // flowWithLifecycle pauses collection while the lifecycle is below STARTED and resumes it
        // when the lifecycle returns to STARTED.
        viewModel.events.flowWithLifecycle(lifecycle).collect(
            WatchlistEventCollector(
                watchlistAdder = watchlistAdder,
                activity = context,
                viewModel = viewModel,
                instrumentNavigator = instrumentNavigator,
                configStore = configStore,
                proFeatureListener = proFeatureListener
            )
        )
    }
    // Reading value subscribes this composable, so every new state emitted while the lifecycle is
    // active triggers a recomposition.
    val state = viewModel.state.collectAsStateWithLifecycle().value
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // ErrorState draws nothing, and LockedState enables its actions only when isVisible is
        // true.
        when (state) {
            is FairValueState.ErrorState -> Unit
            is FairValueState.LoadingState -> showPlaceholder()
            is FairValueState.SuccessState -> showTermList(
                models = state.models,
                termProvider = termProvider,
                onAction = { action -> onItemAction(viewModel, action) }
            )
            is FairValueState.LockedState -> showTermActions(
                termProvider = termProvider,
                enabled = state.isVisible,
                onAction = { action -> onFooterAction(viewModel, action) }
            )
        }
    }
}
/**
 * Item and footer actions are forwarded unchanged; the separate functions only keep the two call
 * sites apart.
 */
private fun onItemAction(viewModel: ObveDexViewModel, action: FairValueAction) {
    viewModel.onAction(action)
}
private fun onFooterAction(viewModel: ObveDexViewModel, action: FairValueAction) {
    viewModel.onAction(action)
}
