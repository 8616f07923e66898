/*
 * Holds the popular-instruments screen state and runs every screen event through a reducer store.
 * The store returns the next state, an optional one-off event and an optional follow-up action.
 * Socket callbacks are turned back into screen events, so live updates take the same path as user
 * actions. subscribeToSocket reads instruments from the current Success state; before loading
 * succeeds it passes null.
 */
package viewmodel3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.markets.socket.SocketManager
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.screen.events.InstrumentEvent
import app.screen.events.LoadState
import app.screen.events.ScreenEvent
import markets.popular.reducer.PopularReducerStore

class PopularViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: PopularReducerStore,
    private val socketManager: SocketManager,
) : ViewModel() {

    private val _state = MutableStateFlow<LoadState>(LoadState.Loading)
    val state: StateFlow<LoadState> = _state.asStateFlow()

    /**
     * An unbuffered channel: send suspends until a collector receives, so each event is delivered
     * once rather than replayed like state.
     */
    private val _events = Channel<InstrumentEvent>()
    val events: Flow<InstrumentEvent> = _events.receiveAsFlow()

    fun onAction(action: ScreenEvent) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val reduceResultBlock = actionProcessor.process(action, state.value)
            // Apply the new state, emit the one-off event and chain the follow-up action
            _state.update { reduceResultBlock.state }
            reduceResultBlock.event?.let { _events.send(it) }
            // The follow-up action launches a new coroutine that reduces against the state just
            // set.
            reduceResultBlock.action?.let { onAction(it) }
        }
    }

    fun disconnectSocket() {
        socketManager.unsubscribe()
    }

    fun subscribeToSocket() {
        val instruments = (state.value as? LoadState.Success)?.data?.instruments

        socketManager.subscribe(
            scope = viewModelScope,
            instruments = instruments,
            onExchangeUpdate = { onAction(ScreenEvent.ExchangeUpdate(it)) },
            onSocketUpdate = { onAction(ScreenEvent.SocketUpdate(it)) },
            onResetBackground = { onAction(ScreenEvent.ResetBackground(it)) },
        )
    }
}
