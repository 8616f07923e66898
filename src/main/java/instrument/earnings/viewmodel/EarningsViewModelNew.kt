/*
 * Runs each earnings event through the reducer store together with the current history state. It
 * publishes the returned state through a StateFlow and forwards any one-off effect through a
 * channel. Each action runs in its own coroutine on the main dispatcher.
 */
package instrument.earnings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util3.CoroutineDispatchers
import earnings4.EarningsEvent
import earnings4.HistoryEffect
import earnings4.HistoryState
import instrument.earnings.reducer.EarningsReducerStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class EarningsViewModelNew internal constructor(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: EarningsReducerStore,
) : ViewModel() {

    /**
     * The cast widens the flow's type so that states other than the loading state can be emitted
     * later.
     */
    private val mutableState =
        MutableStateFlow(HistoryState.LoadingState as HistoryState)
    val state: StateFlow<HistoryState> = mutableState.asStateFlow()

    /**
     * A rendezvous channel: send suspends until a collector receives, so each effect is delivered
     * once instead of being replayed like state.
     */
    private val effectChannel = Channel<HistoryEffect>()
    val effects: Flow<HistoryEffect> = effectChannel.receiveAsFlow()

    fun onAction(action: EarningsEvent) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            // The reducer gets the state that is current when this coroutine runs, not the state
            // from when the action was sent.
            val result = actionProcessor.process(action, state.value)
            mutableState.emit(result.state)
            // The state is emitted before the effect is sent, so an effect collector can already
            // read the new state.
            result.event?.let { effectChannel.send(it) }
            // A follow-up action from the reducer is processed in turn
            result.action?.let { onAction(it) }
        }
    }
}
