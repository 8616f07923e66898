/*
 * Keeps screen state in a StateFlow that starts as Loading, and sends one-shot navigation events
 * through a channel. Each action runs on the default dispatcher. The action processor turns the
 * action and the current state into a new state, and that state replaces the stored one. Any event
 * is sent after the lock is released, and any follow-up action goes back through onAction as a new
 * coroutine.
 */
package app.financial.health

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util3.CoroutineDispatchers
import feature.torladex.reducers.TorlaDexActionProcessor
import torladex.TorlaDexEvent
import torladex.HealthNavigation
import torladex.HealthState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TorlaDexOverviewViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: TorlaDexActionProcessor
) : ViewModel() {

    private val stateFlow = MutableStateFlow<HealthState>(HealthState.Loading)
    /**
     * Serializes read, process and write so that two concurrent actions cannot both start from the
     * same old state.
     */
    private val stateMutex = Mutex()
    val state = stateFlow.asStateFlow()

    /**
     * This is a rendezvous channel, so send suspends until a collector receives. The flow from
     * consumeAsFlow allows only one collector.
     */
    private val eventChannel = Channel<HealthNavigation>()
    val events = eventChannel.consumeAsFlow()

    fun onAction(action: TorlaDexEvent) {
        viewModelScope.launch(coroutineContextProvider.defaultDispatcher) {
            val result = stateMutex.withLock {
                val processed = actionProcessor.process(action, stateFlow.value)

                // Update state
                stateFlow.update { processed.state }
                processed
            }

            // Send event if any
            result.event?.let { eventChannel.send(it) }

            // Handle next action if any
            result.action?.let { onAction(it) }
        }
    }
}
