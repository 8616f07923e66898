/*
 * Runs the same action-to-state loop as the other screen view models, using a LandingStore as the
 * reducer. Each action and the current state go to the store. The returned state replaces the
 * current one, any event is sent to a rendezvous channel, and any follow-up action is dispatched
 * again.
 */
package peer.compare.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.actions2.PeersAction
import app.navigation16.GalvaLixRoute
import app.util3.CoroutineDispatchers
import chart.state.DorroFenState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import subscription.store.LandingStore

class OverviewSectionViewModel(
    private val actionProcessor: LandingStore,
    private val coroutineContextProvider: CoroutineDispatchers,
) : ViewModel() {

    private val mutableState = MutableStateFlow<DorroFenState>(DorroFenState.Loading)
    val state: StateFlow<DorroFenState> = mutableState.asStateFlow()

    private val mutableEffects = Channel<GalvaLixRoute>(capacity = Channel.RENDEZVOUS)
    val effects: Flow<GalvaLixRoute> = mutableEffects.receiveAsFlow()

    fun onAction(action: PeersAction) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            // The store gets the state as it was when this coroutine started.
            val result = actionProcessor.process(action, state.value)
            // The new value does not depend on the old one, so a failed compare only retries the
            // same write.
            while (true) {
                val oldValue = mutableState.value
                val newValue = result.state
                if (mutableState.compareAndSet(expect = oldValue, update = newValue)) {
                    break
                }
            }
            // send suspends until a collector takes the event, so with no collector this coroutine
            // waits, until viewModelScope is cancelled.
            result.event?.let { mutableEffects.send(it) }
            // Runs only after the event has been delivered, because the send above must finish
            // first.
            result.action?.let { onAction(it) }
        }
    }
}
