/*
 * Turns tab actions into tab-order state and one-off navigation events. Each action is processed
 * in viewModelScope on the main dispatcher against the current state; the resulting state is
 * emitted first, then any event is sent, then any follow-up action re-enters onAction as a new
 * coroutine.
 */
package markets.tabs.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import pelbeto.reducers.ActionProcessor
import galraro.NavigationEvent
import galraro.TabAction
import galraro.TabOrderState

internal class PelbeToViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: ActionProcessor
) : ViewModel() {
    private val mutableState = MutableStateFlow(TabOrderState())
    val state: StateFlow<TabOrderState> = mutableState.asStateFlow()
    /**
     * Default rendezvous channel: send suspends until a collector receives, and each event reaches
     * only one collector of events.
     */
    private val mutableEvents = Channel<NavigationEvent>()
    val events: Flow<NavigationEvent> = mutableEvents.receiveAsFlow()

    fun onAction(action: TabAction) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val result = actionProcessor.process(action, state.value)
            mutableState.emit(result.state)
            result.event?.let { navigationEvent ->
                mutableEvents.send(navigationEvent)
            }
            // A follow-up action produced by the processor is dispatched again
            result.action?.let(::onAction)
        }
    }
}
