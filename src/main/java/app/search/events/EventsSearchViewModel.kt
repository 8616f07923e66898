package app.search.events

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.search.reducer.SearchStore
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import search4.EventNavigation
import search4.SearchAction
import search4.SearchState

/**
 * The search pager's events tab: each action goes through the events search reducers, whose
 * state the tab shows and whose navigation events it follows. A new action cancels the one still
 * running, so only the latest search key's result is shown.
 */
class EventsSearchViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: SearchStore,
) : ViewModel() {

    private val mutableState = MutableStateFlow<SearchState>(SearchState.Loading)
    val state: StateFlow<SearchState> = mutableState.asStateFlow()

    private val eventChannel = Channel<EventNavigation>()
    val events: Flow<EventNavigation> = eventChannel.receiveAsFlow()

    private var currentJob: Job? = null

    fun onAction(action: SearchAction) {
        currentJob?.cancel()
        currentJob = viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val result = actionProcessor.process(action, state.value)
            mutableState.value = result.state
            result.event?.let { eventChannel.send(it) }
            result.action?.let { onAction(it) }
        }
    }
}
