/*
 * Reduces insight events on the main dispatcher. The store maps each event and the current state
 * to a new state, an optional navigation event and an optional follow-up event. The navigation
 * event goes out through a channel exposed as a flow, and the follow-up event is fed back into
 * onAction.
 */
package zalvivo.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.instrument9.TorlaDexEvent
import app.instrument9.InsightsState
import app.instrument9.NavigationEvent
import app.util3.CoroutineDispatchers
import features.zalvivo.reducer.ZalviVoStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ZalviVoViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: ZalviVoStore
) : ViewModel() {

    private val mutableState = MutableStateFlow<InsightsState>(InsightsState.Loading)
    val state: StateFlow<InsightsState> = mutableState.asStateFlow()
    private val actionChannel = Channel<NavigationEvent>()
    val events: Flow<NavigationEvent> = actionChannel.receiveAsFlow()

    fun onAction(action: TorlaDexEvent) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val reducerResponse = actionProcessor.process(action, state.value)
            // The reducer's state replaces whatever the flow holds at this point, even though it
            // was computed from the value read before process.
            mutableState.update { reducerResponse.state }
            reducerResponse.event?.let {
                // The channel has no buffer, so this suspends until a collector takes the event,
                // and the follow-up action below waits for that.
                actionChannel.send(it)
            }
            reducerResponse.action?.let {
                onAction(it)
            }

        }

    }

}
