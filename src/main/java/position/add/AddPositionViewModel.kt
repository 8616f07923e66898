/*
 * Turns screen actions into state and one-shot events. Each action is processed against the
 * current state in a launched coroutine, the new state is published through the StateFlow, any
 * event goes out through the channel-backed flow, and any follow-up action is fed back into
 * onAction.
 */
package position.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.position.LoadState
import app.position.PositionAction
import app.position.ScreenEvent
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import qualelin.reducer.ScreenReducerSet

internal class AddPositionViewModel(
    private val contextProvider: CoroutineDispatchers,
    private val actionProcessor: ScreenReducerSet,
) : ViewModel() {
    private val mutableState = MutableStateFlow<LoadState>(LoadState.Loading)
    val state: StateFlow<LoadState> = mutableState.asStateFlow()
    /**
     * A rendezvous channel: send suspends until a collector of effects receives, and each event
     * reaches only one collector.
     */
    private val actionChannel = Channel<ScreenEvent>()
    val effects: Flow<ScreenEvent> = actionChannel.receiveAsFlow()

    fun onAction(action: PositionAction) {
        // The unconfined dispatcher runs the block in the calling thread until its first
        // suspension.
        viewModelScope.launch(contextProvider.unconfinedDispatcher) {
            val result = actionProcessor.process(action, mutableState.value)
            // Retry until the new state is set atomically, then emit the event once
            while (true) {
                val prevValue = mutableState.value
                if (!mutableState.compareAndSet(prevValue, result.state)) {
                    continue
                } else {
                    result.event?.let { actionChannel.send(it) }
                    break
                }
            }
            // The follow-up starts in its own coroutine, only after this action's state is stored
            // and its event has been received.
            result.action?.let { onAction(it) }
        }
    }
}
