/*
 * Holds the overview screen's state, starting at Loading, and sends one-off effects to the UI.
 * Each intent given to onAction is processed by the InstrumentStore against the current state. The
 * resulting state is published, any follow-up intent is fed back into onAction, and any effect is
 * sent to eventFlow.
 */
package instrument.overview.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.store.instrument.InstrumentStore
import app.util3.CoroutineDispatchers
import instrument.state2.InstrumentIntent
import instrument.state2.InstrumentState
import instrument.state2.OverviewEffect
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class InstrumentOverviewViewModel(
    private val actionProcessor: InstrumentStore,
    private val coroutineContextProvider: CoroutineDispatchers,
) : ViewModel() {

    private val state = MutableStateFlow<InstrumentState>(InstrumentState.Loading)
    /**
     * Rendezvous channel: send suspends until a collector receives, and receiveAsFlow gives each
     * effect to only one collector.
     */
    private val events = Channel<OverviewEffect>()
    val eventFlow: Flow<OverviewEffect>
        get() = events.receiveAsFlow()

    val stateFlow: StateFlow<InstrumentState>
        get() = state.asStateFlow()


    fun onAction(action: InstrumentIntent) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            // Publish the new state, then run any follow-up action and emit any one-off event
            while (true) {
                val currentValue = state.value
                val result = actionProcessor.process(action, currentValue)
                val newState = result.state
                // This fails if another launched intent published a state after currentValue was
                // read, and the loop then reprocesses this intent against the newer state.
                if (state.compareAndSet(currentValue, newState)) {
                    result.action?.let { onAction(it) }
                    result.event?.let { events.send(it) }
                    break
                }
            }
        }
    }
}
