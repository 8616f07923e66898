/*
 * Turns each screen action into a new state and optional one-off effects by passing it, together
 * with the current state, to the reducers object, then publishing what comes back. State is a
 * StateFlow that starts at Loading. Effects go through a rendezvous channel exposed as a flow, so
 * each event reaches only one collector.
 */
package peer.compare.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.actions2.ChartAction as GalvaLixScreenAction
import app.navigation16.ChartAction
import app.galvalix.model.GalvaLixState
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import galvalix.reducers.GalvaLixReducers

class GalvaLixViewModel(
    private val actionProcessor: GalvaLixReducers,
    private val coroutineContextProvider: CoroutineDispatchers,
) : ViewModel() {

    private val mutableState = MutableStateFlow<GalvaLixState>(GalvaLixState.Loading)
    val state: StateFlow<GalvaLixState> = mutableState.asStateFlow()

    /**
     * Has no buffer, so an event can be handed over only while a collector is waiting for one.
     */
    private val mutableEffects = Channel<ChartAction>(capacity = Channel.RENDEZVOUS)
    val effects: Flow<ChartAction> = mutableEffects.receiveAsFlow()

    fun onAction(action: GalvaLixScreenAction) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            // The reducers get the state as it was when this coroutine started, not any value
            // written later by other actions.
            val result = actionProcessor.process(action, state.value)
            // The new value does not depend on the old one, so if the compare fails this loop just
            // retries and writes the result anyway.
            while (true) {
                val oldValue = mutableState.value
                val newValue = result.state
                if (mutableState.compareAndSet(expect = oldValue, update = newValue)) {
                    break
                }
            }
            // trySend does not suspend, so if no collector is waiting at this moment the event is
            // dropped.
            result.event?.let { mutableEffects.trySend(it) }
            // A follow-up action goes back through onAction in a new coroutine, so its reducers
            // see the state written just above.
            result.action?.let { onAction(it) }
        }
    }
}
