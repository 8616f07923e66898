/*
 * Holds search screen state and runs each SearchAction through SearchReducers on the main
 * dispatcher. Each reduction reads the current state, publishes the returned state, passes any
 * one-off event to the events flow, and feeds any follow-up action back into onAction.
 */
package app.news.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.search3.ArticleAction
import app.search3.SearchAction
import app.search3.SearchState
import search.news.reducer.SearchReducers
import app.util3.CoroutineDispatchers

class NewsViewModel(private val coroutineContextProvider: CoroutineDispatchers, private val actionProcessor: SearchReducers) : ViewModel() {

    private var actionJob: Job? = null

    private val mutableState = MutableStateFlow<SearchState>(SearchState.Loading)
    val state: StateFlow<SearchState> = mutableState.asStateFlow()
    /**
     * A Channel with the default capacity is rendezvous, so send waits until a collector of events
     * takes the value.
     */
    private val eventChannel = Channel<ArticleAction>()

    val events = eventChannel.receiveAsFlow()

    fun onAction(action: SearchAction) {
        // Only one action runs at a time. A newer action cancels one still suspended in process or
        // send, so that action's state or event may never appear.
        actionJob?.cancel()
        actionJob = viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val result = actionProcessor.process(action, state.value)
            mutableState.update { result.state }
            result.event?.let { eventChannel.send(it) }
            result.action?.let { onAction(it) }
        }
    }
}
