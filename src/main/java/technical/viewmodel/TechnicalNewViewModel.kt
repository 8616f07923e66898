/*
 * Runs time-frame actions through a reducer set and holds the resulting screen state. Each action
 * launches a coroutine that hands the current state to the reducer, publishes the returned state,
 * sends any effect and then dispatches any follow-up action. Because of this order, the new state
 * is visible before the follow-up is reduced.
 */
package technical.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.technical3.reducer.ReducerSet
import app.technical3.TechnicalState
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timeframe.action.TimeFrameAction
import app.effect.Effect

class TechnicalNewViewModel(
    private val actionProcessor: ReducerSet,
    private val coroutineContextProvider: CoroutineDispatchers,
) : ViewModel() {

    private val stateFlow = MutableStateFlow<TechnicalState>(TechnicalState.Loading)
    /**
     * This is a read-only view, and only onAction writes the state.
     */
    val state = stateFlow.asStateFlow()

    private val effectChannel = Channel<Effect>(Channel.BUFFERED, BufferOverflow.DROP_OLDEST)
    private val effects: Flow<Effect> = effectChannel.receiveAsFlow()

    fun onAction(action: TimeFrameAction) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            // The state is read when the coroutine runs, not when onAction was called.
            val result = actionProcessor.process(action, stateFlow.value)

            stateFlow.emit(result.state)
            // The channel is buffered and drops the oldest effect when full, so the follow-up
            // action below does not wait for this effect to be received.
            result.event?.let { effectChannel.send(it) }
            result.action?.let { newAction -> onAction(newAction) }
        }
    }
}
