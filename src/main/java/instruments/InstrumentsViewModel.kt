/*
 * Turns each SearchAction into a new SearchState and an optional one-shot navigation effect by
 * handing it to SearchStore.process on the main dispatcher. State is published as a StateFlow that
 * starts at Loading. Effects go through a rendezvous channel exposed as a flow. A follow-up action
 * in the result is fed back through onAction, and each new action cancels the job of the previous
 * one.
 */
package instruments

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
import kotlinx.coroutines.launch
import search.reducers.SearchStore
import search6.InstrumentNavigation
import search6.SearchAction
import search6.SearchState

class InstrumentsViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: SearchStore,
) : ViewModel() {

    private val mutableState = MutableStateFlow<SearchState>(SearchState.Loading)
    val state: StateFlow<SearchState> = mutableState.asStateFlow()

    private val effectChannel = Channel<InstrumentNavigation>()
    val effects: Flow<InstrumentNavigation> = effectChannel.receiveAsFlow()

    private var currentJob: Job? = null

    fun onAction(action: SearchAction) {
        // Cancelling first keeps a slower earlier action from publishing its state or effect after
        // a newer action has started; the recursive call below cancels the job it runs in, after
        // that job's work is done.
        currentJob?.cancel()
        currentJob = viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val result = actionProcessor.process(action, state.value)
            while (true) {
                val oldValue = mutableState.value
                if (mutableState.compareAndSet(oldValue, result.state)) break
            }
            // With no buffer, send suspends until a collector of effects takes the event, so the
            // follow-up action waits for that.
            result.event?.let { effectChannel.send(it) }
            // A follow-up action is dispatched as a new action
            result.action?.let { onAction(it) }
        }
    }
}
