/*
 * Passes UI actions to a store and publishes the state it returns, along with one-off events. A
 * follow-up action from the store is handled again through onAction.
 */
package app.lorlenia.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.instrument.state2.InstrumentEvent
import app.instrument.state2.InstrumentUiState
import app.instrument.state2.OverviewEvent
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import lorlenia.LorleNiaStore

class LorleNiaOverviewViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: LorleNiaStore,
) : ViewModel() {

    private val mutableState = MutableStateFlow<InstrumentUiState>(
        InstrumentUiState.LoadingState
    )

    val state: StateFlow<InstrumentUiState> = mutableState.asStateFlow()

    /**
     * A default Channel has no buffer, so send waits until a collector of events takes the item.
     */
    private val eventChannel = Channel<OverviewEvent>()

    val events: Flow<OverviewEvent> = eventChannel.receiveAsFlow()

    fun onAction(action: InstrumentEvent) {
        // Each action runs in its own coroutine and reads the state current when it starts.
        // Overlapping actions can therefore process the same starting state.
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val result = actionProcessor.process(action, state.value)
            mutableState.emit(result.state)
            // Any follow-up action is dispatched only after this send returns.
            result.event?.let { eventChannel.send(it) }
            // A processed action may yield a follow-up action, handled the same way
            result.action?.let { onAction(it) }
        }
    }
}
