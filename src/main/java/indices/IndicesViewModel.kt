/*
 * Keeps the indices screen state and runs each action through IndicesStore, which returns a new
 * state, an optional one-shot command and an optional follow-up action. State is exposed as a
 * StateFlow that starts at Loading, and commands go out through a channel read as a flow. Socket
 * callbacks are turned into actions, so every live update takes the same path as user actions.
 */
package indices

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.markets.socket.SocketManager
import app.markets.indices.IndicesStore
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import state2.Action2 as Action
import state2.Command
import state2.ViewState

class IndicesViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: IndicesStore,
    private val socketManager: SocketManager,
) : ViewModel() {

    private val mutableState = MutableStateFlow<ViewState>(ViewState.Loading)
    val state: StateFlow<ViewState> = mutableState.asStateFlow()

    private val eventChannel = Channel<Command>()
    val events: Flow<Command> = eventChannel.receiveAsFlow()

    /**
     * Only drops the socket subscription; the state flow is not touched here.
     */
    fun refresh() {
        socketManager.unsubscribe()
    }

    fun subscribeToSocket() {
        // Instruments are passed only when the current state is Success; in any other state the
        // subscription gets null.
        val data = (state.value as? ViewState.Success)?.data
        socketManager.subscribe(
            scope = viewModelScope,
            instruments = data?.instruments,
            onExchangeUpdate = { onAction(Action.ExchangeUpdate(it)) },
            onSocketUpdate = { onAction(Action.SocketUpdate(it)) },
            onResetBackground = { onAction(Action.ResetBackground(it)) },
        )
    }

    fun onAction(action: Action) {
        // Each action runs in its own coroutine on the main dispatcher.
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            var currentState = mutableState.value
            var result =
                actionProcessor.process(action = action, state = currentState)
            // Retry until the new state is set without losing a concurrent update.
            while (!mutableState.compareAndSet(currentState, result.state)) {
                currentState = mutableState.value
                result = actionProcessor.process(action = action, state = currentState)
            }
            // A default Channel has no buffer, so send suspends until a collector of events
            // receives the command.
            result.event?.let { eventChannel.send(it) }
            if (result.action != null) {
                // The follow-up action is queued only after this action's state and event are
                // published.
                onAction(result.action)
            }
        }
    }
}
