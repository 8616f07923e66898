/*
 * Keeps the search screen state for the UI and runs each action through the search store on the
 * main dispatcher. The store's result is unpacked: the new state is published, any side effect
 * goes to a channel read as a flow, and any follow-up action re-enters onAction.
 */
package viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.search3.ArticleAction
import app.search3.SearchAction as SearchEvent
import app.search3.SearchState
import search2.SearchStore

internal class AnalysisViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: SearchStore,
) : ViewModel() {

    /**
     * Tracks the running action so the next onAction call can cancel it.
     */
    private var analysisJob: Job? = null

    private val _state: MutableStateFlow<SearchState> = MutableStateFlow(SearchState.Loading)
    val state: StateFlow<SearchState> = _state.asStateFlow()

    private val _effect: Channel<ArticleAction> = Channel()
    val effects: Flow<ArticleAction> = _effect.receiveAsFlow()

    fun onAction(action: SearchEvent) {
        // Only the latest action is processed; a running one is cancelled.
        analysisJob?.cancel()
        analysisJob = viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            actionProcessor.process(action, state.value).also { (newState, newAction, sideEffect) ->
                _state.update { newState }
                // A default Channel() has no buffer, so send waits until a collector takes the
                // effect.
                sideEffect?.let { _effect.send(it) }
                newAction?.let { onAction(newAction) }
            }
        }
    }

}
