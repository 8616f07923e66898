/*
 * Drives a cryptocurrency screen by sending each action, together with the current load state, to
 * the store and applying its result. The result replaces the state, may send a one-off command to
 * eventsFlow, and may chain a follow-up action. Socket updates come back in as actions, so all
 * state changes go through onAction.
 */
package cryptocurrency.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.markets.contract.Command
import app.markets.contract.Action as CryptocurrencyAction
import app.markets.contract.LoadState
import app.markets.socket.SocketManager
import app.util3.CoroutineDispatchers
import cryptocurrency.reducer.CryptocurrencyStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CryptocurrencyViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: CryptocurrencyStore,
    private val socketManager: SocketManager
) : ViewModel() {

    private val mutableState = MutableStateFlow<LoadState>(LoadState.Loading)
    val state: StateFlow<LoadState> = mutableState.asStateFlow()

    private val events = Channel<Command>()
    val eventsFlow: Flow<Command> = events.receiveAsFlow()

    fun onAction(action: CryptocurrencyAction) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            // The current state is read when the coroutine runs on the main dispatcher, not when
            // onAction is called.
            val result = actionProcessor.process(action, state.value)
            // Update the state in thread-safe way
            mutableState.update { result.state }
            result.event?.let {
                // The channel has no buffer, so send suspends until a collector of eventsFlow
                // takes the command, and each command reaches only one collector.
                events.send(it)
            }
            // Execute the new action, if present
            result.action?.let { onAction(it) }
        }
    }

    fun stopUpdates() {
        socketManager.unsubscribe()
    }

    fun subscribeToUpdates() {
        // Instruments are passed only if the state is Success at call time; subscribing earlier
        // passes null.
        socketManager.subscribe(
            viewModelScope,
            (state.value as? LoadState.Success)?.data?.instruments,
            { onAction(CryptocurrencyAction.ExchangeUpdate(it)) },
            { onAction(CryptocurrencyAction.SocketUpdate(it)) },
            { onAction(CryptocurrencyAction.ResetBackground(it)) },
        )
    }
}
