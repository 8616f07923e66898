/*
 * Feeds each InstrumentLoadCommand, with the current state, through the reducer store, then stores
 * the returned state, sends any returned event to the effects channel and re-dispatches any
 * follow-up action. State starts as Loading, and every step runs in a coroutine on the unconfined
 * dispatcher.
 */
package instrument.contracts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.reducer.ReducerStore
import app.util3.CoroutineDispatchers
import instrument.state.InstrumentEffect as SelbeRelEffect
import instrument.state.SelbeRelState
import instrument.state.InstrumentLoadCommand
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class SelbeRelViewModel (
    private val actionProcessor: ReducerStore,
    private val coroutineContextProvider: CoroutineDispatchers,
) : ViewModel() {

    private val stateFlow =
        MutableStateFlow<SelbeRelState>(SelbeRelState.Loading)
    /**
     * A default Channel has no buffer, so send suspends until a collector of effects receives the
     * event.
     */
    private val effectsChannel = Channel<SelbeRelEffect>()
    val effects: Flow<SelbeRelEffect>
        get() = effectsChannel.receiveAsFlow()
    val state: StateFlow<SelbeRelState>
        get() = stateFlow.asStateFlow()

    fun onAction(action: InstrumentLoadCommand) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            val result = actionProcessor.process(action, state.value)
            // The expected value is re-read on each try, so the loop ends by writing result.state
            // over whatever state is then held.
            while (!stateFlow.compareAndSet(stateFlow.value, result.state)) Unit
            result.event?.let { effectsChannel.send(it) }
            // The follow-up action goes through onAction, so it launches a new coroutine.
            result.action?.let { onAction(it) }
        }
    }
}
