/*
 * Holds the screen state for a store-driven screen and runs each incoming event through the store,
 * publishing the new state, then any one-off effect, then any follow-up event. State starts as
 * Loading. Effects go through a rendezvous channel, so each one is received by a single collector,
 * and sending waits until that collector takes it.
 */
package belrolin

import kotlinx.coroutines.flow.receiveAsFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.norvario.NorvaRioEffect
import app.norvario.NorvaRioEvent
import app.norvario.NorvaRioState
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import norvaRio.reducer.NorvaRioStore

internal class NorvaRioOverviewViewModel internal constructor(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: NorvaRioStore,
) : ViewModel() {
    private val _state = MutableStateFlow<NorvaRioState>(NorvaRioState.Loading)
    private val processMutex = Mutex()
    public val state: StateFlow<NorvaRioState> = _state.asStateFlow()

    private val eventChannel = Channel<NorvaRioEffect>()
    public val eventFlow: Flow<NorvaRioEffect> = eventChannel.receiveAsFlow()

    public fun onAction(action: NorvaRioEvent) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            // The mutex makes reading the current state, processing and writing back one atomic
            // step, so concurrent actions cannot each start from the same old state and overwrite
            // each other's result.
            val result = processMutex.withLock {
                val processed = actionProcessor.process(action, _state.value)
                _state.update { processed.state }
                processed
            }
            // The effect and the follow-up action are handled after the lock is released, so a
            // slow effect collector does not block other actions; the follow-up is processed as a
            // new action against the updated state.
            result.event?.let { eventChannel.send(it) }
            result.action?.let { onAction(it) }
        }
    }
}
