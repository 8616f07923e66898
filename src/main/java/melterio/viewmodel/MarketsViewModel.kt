/*
 * Routes every screen event through a combined reducer, which returns a new state, an optional
 * one-off event and an optional follow-up action. The state is exposed as a read-only StateFlow
 * that starts in LoadingState. One-off events go through a channel exposed as a flow. Socket quote
 * updates and blink resets arrive through SocketManager callbacks and re-enter the same
 * dispatchAction path.
 */
package melterio.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.QuoteLiveData
import app.markets5.InstrumentCommand
import app.markets5.MarketsState
import app.markets5.ScreenEvent
import app.util3.CoroutineDispatchers
import instrument.markets.reducer.CombinedReducer
import instrument.socket.SocketManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class MarketsViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: CombinedReducer,
    private val socketManager: SocketManager,
) : ViewModel() {

    private val mutableState = MutableStateFlow<MarketsState>(MarketsState.LoadingState)
    val state = mutableState.asStateFlow()

    /**
     * A default Channel is a rendezvous channel, so send suspends until a collector of actionFlow
     * takes the event. receiveAsFlow delivers each event to only one collector.
     */
    private val actionChannel = Channel<InstrumentCommand>()
    val actionFlow: Flow<InstrumentCommand> = actionChannel.receiveAsFlow()

    fun dispatchAction(action: ScreenEvent) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            // The reducer sees the state as it was when this coroutine ran on the main dispatcher.
            val result = actionProcessor.process(action, state.value)
            // atomically replace the state with the processed one
            do {
                val oldValue = mutableState.value
                val newValue = result.state
            } while (!mutableState.compareAndSet(oldValue, newValue))
            // The follow-up action is dispatched only after the event has been received, because
            // send suspends until then. It runs in a new coroutine.
            result.event?.let { actionChannel.send(it) }
            result.action?.let { dispatchAction(it) }
        }
    }

    private fun onSocketEvent(event: QuoteLiveData) {
        dispatchAction(ScreenEvent.SocketUpdate(event))
    }

    private fun onExchangeSelected(instrumentId: Long) {
        dispatchAction(ScreenEvent.ResetBlink(instrumentId))
    }

    fun subscribeToSocket() {
        socketManager.subscribe(
            scope = viewModelScope,
            instruments = (state.value as? MarketsState.SuccessState)?.data?.instruments,
            onSocketUpdate = { event -> onSocketEvent(event) },
            onResetBlink = { id -> onExchangeSelected(id) }
        )
    }
}
