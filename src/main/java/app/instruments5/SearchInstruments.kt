/*
 * Shows an instrument search screen: it starts a search for the given key, reacts to navigation
 * effects from the view model, and draws the current state as a full-size loading banner or as the
 * result list. ActionCollector turns each navigation effect into a call on the injected navigator.
 */
package app.instruments5

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.ui4.StatusBanner
import instruments.InstrumentsViewModel
import instrument.navigation3.InstrumentNavigator
import kotlinx.coroutines.flow.FlowCollector
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import search6.InstrumentNavigation
import search6.SearchAction
import search6.SearchState

@Composable
fun SearchInstruments(searchKey: String) {
    val viewModel: InstrumentsViewModel = koinViewModel()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val navigator: InstrumentNavigator = koinInject()
    // Keyed on searchKey, so a new key cancels the running collection and starts again. The search
    // is sent first, then collect suspends for as long as the effect lasts.
    LaunchedEffect(searchKey) {
        viewModel.onAction(SearchAction.Search(searchKey))
        // flowWithLifecycle collects only while the lifecycle is at least STARTED, so navigation
        // is not triggered while the screen is in the background.
        viewModel.effects.flowWithLifecycle(lifecycle).collect(ActionCollector(navigator))
    }

    val state = viewModel.state.collectAsStateWithLifecycle().value

    when (state) {
        SearchState.Loading -> StatusBanner(
            Modifier.fillMaxSize(),
        )

        is SearchState.Success -> SearchResults(
            state.data,
            viewModel::onAction,
        )
    }
}

private class ActionCollector(
    private val navigator: InstrumentNavigator,
) : FlowCollector<InstrumentNavigation> {
    /**
     * with(value) lets the branch read the effect's id directly.
     */
    override suspend fun emit(value: InstrumentNavigation) = with(value) {
        when (this) {
            is InstrumentNavigation.OpenInstrument -> navigator.showInstrument(id)
        }
    }
}
