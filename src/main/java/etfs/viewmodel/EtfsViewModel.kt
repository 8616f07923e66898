/*
 * Keeps the screen's LoadState and turns every ScreenEvent into a new state through the combined
 * reducer, then emits any returned SocketCommand and replays any follow-up action. Socket
 * callbacks set up in observeSocket feed back through onAction, so live updates take the same
 * reducer path as other events.
 */
package etfs.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.markets.socket.SocketManager
import app.screen.events2.LoadState
import app.screen.events2.ScreenEvent
import app.screen.events2.SocketCommand
import app.util3.CoroutineDispatchers
import etfs.reducers.EtfsCombinedReducer
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class EtfsViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: EtfsCombinedReducer,
    private val socketManager: SocketManager
) : ViewModel() {
    private val mutableState = MutableStateFlow<LoadState>(LoadState.Loading)
    val state: StateFlow<LoadState> = mutableState.asStateFlow()
    /**
     * Default capacity is rendezvous: send suspends until a collector of effects takes the
     * command, and each command reaches one collector.
     */
    private val actionChannel = Channel<SocketCommand>()
    val effects: Flow<SocketCommand> = actionChannel.receiveAsFlow()

    fun onAction(action: ScreenEvent) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            var current = state.value
            var result = actionProcessor.process(action, current)
            // retry until the new state is set atomically
            while (!mutableState.compareAndSet(current, result.state)) {
                current = state.value
                result = actionProcessor.process(action, current)
            }
            // send side effect
            result.event?.let { actionChannel.send(it) }
            // handle cascading action
            result.action?.let { onAction(it) }
        }
    }

    fun refresh() {
        socketManager.unsubscribe()
    }

    fun observeSocket() {
        val instruments = (state.value as? LoadState.Success)?.data?.data?.instruments
        socketManager.subscribe(viewModelScope, instruments,
            onSocketUpdate = { onAction(ScreenEvent.SocketUpdate(it)) },
            onExchangeUpdate = { onAction(ScreenEvent.ExchangeUpdate(it)) },
            onResetBackground = { onAction(ScreenEvent.ResetBackground(it)) }
        )
    }
}
