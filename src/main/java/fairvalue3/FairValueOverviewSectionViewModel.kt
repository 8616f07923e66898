/*
 * Runs UI events through a reducer and publishes the resulting InstrumentState and one-off
 * FairValueAction events. Each `onAction` call passes the event and the current state to
 * `actionProcessor`, stores the returned state, sends any event, and then feeds any follow-up
 * action back into `onAction`.
 */
package fairvalue3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation14.FairValueAction
import app.util3.CoroutineDispatchers
import dorsadex.state.InstrumentState
import talveria.reducer.TalveRiaReducer
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui3.UiEvent

internal class FairValueOverviewSectionViewModel(
    private val actionProcessor: TalveRiaReducer,
    private val coroutineContextProvider: CoroutineDispatchers,
) : ViewModel() {
    private val mutableState = MutableStateFlow<InstrumentState>(InstrumentState.Loading)
    /**
     * A default Channel is rendezvous, so `send` suspends until a collector takes the event, and
     * each event is delivered to only one collector.
     */
    private val eventChannel = Channel<FairValueAction>()

    val state: StateFlow<InstrumentState>
        get() = mutableState.asStateFlow()
    val events: Flow<FairValueAction>
        get() = eventChannel.receiveAsFlow()

    fun onAction(action: UiEvent) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            val result = actionProcessor.process(action, state.value)

            mutableState.update { result.state }
            result.event?.let { eventChannel.send(it) }

            // The follow-up action is dispatched only after any event has been received, and it
            // starts a new coroutine that reads the state just stored.
            result.action?.let { onAction(it) }
        }
    }
}
