/*
 * Runs an event search for searchKey and shows a full-size status banner while loading or the
 * event list on success. Koin supplies the view model and an EventSelectListener, and the view
 * model's navigation events are handed to that listener.
 */
package app.news6

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.screen.callbacks.EventSelectListener
import app.ui4.StatusBanner
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.currentKoinScope
import search4.EventNavigation
import search4.SearchAction
import search4.SearchState
import app.search.events.EventsSearchViewModel as SearchViewModel

@Composable
public fun SearchEvents(searchKey: String) {
    val viewModel = koinViewModel<SearchViewModel>()
    val scope = currentKoinScope()
    // Fetched once per Koin scope, so recomposition does not look the listener up again.
    val eventClickListener = remember(scope) {
        scope.get<EventSelectListener>()
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on searchKey: a new key cancels the running collection, searches again and restarts
    // it.
    LaunchedEffect(searchKey) {
        viewModel.onAction(SearchAction.Search(searchKey))
        // flowWithLifecycle only collects while the lifecycle is at least STARTED.
        viewModel.events.flowWithLifecycle(lifecycle).collect {
            when (it) {
                is EventNavigation.OpenEvent -> eventClickListener.onEventSelected(it.id)
            }
        }
    }
    val state = viewModel.state.collectAsStateWithLifecycle().value
    when (state) {
        SearchState.Loading -> StatusBanner(modifier = Modifier.fillMaxSize())
        is SearchState.Success -> EventsList(state.data, viewModel::onAction)
    }
}
