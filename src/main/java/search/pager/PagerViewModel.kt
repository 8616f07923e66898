/*
 * Holds the pager screen state and delegates each action to the processor. The processor's result
 * carries a new state, an optional one-off navigation event and an optional follow-up action.
 */
package search.pager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import reducer3.AnalysisReducer as ActionProcessor
import app.search.state.NavigationAction
import app.search.state.PagerState
import app.search.state.SearchAction
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class PagerViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: ActionProcessor,
) : ViewModel() {

    private val mutableState = MutableStateFlow<PagerState>(PagerState.Loading)
    val state: StateFlow<PagerState> = mutableState.asStateFlow()

    private val actionChannel = Channel<NavigationAction>()
    val effects: Flow<NavigationAction> = actionChannel.receiveAsFlow()

    fun onAction(action: SearchAction) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            // The processor works from the state as read when this coroutine starts.
            val newState = actionProcessor.process(action, state.value)
            // The loop rereads the current value and retries until compareAndSet succeeds, so
            // updatedState replaces whatever value is current.
            while (true) {
                val expectedState = mutableState.value
                val updatedState = newState.state
                if (mutableState.compareAndSet(expectedState, updatedState)) break
            }
            // The channel has default rendezvous capacity, so send suspends until a collector of
            // effects receives the event.
            newState.event?.let { actionChannel.send(it) }
            // A follow-up action runs in its own coroutine after the event is delivered, and can
            // chain further actions.
            newState.action?.let { onAction(it) }
        }
    }
}
