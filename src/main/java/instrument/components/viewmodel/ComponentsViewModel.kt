/*
 * Drives the instrument components state through a reducer. Each view event goes to the reducer
 * along with the current state. The returned state replaces the stored one, any navigation event
 * is sent to a channel, and any follow-up action is fed back in. Exchange, quote and
 * background-reset socket callbacks become view events and take the same path. subscribe reads
 * instruments from the current Success state, so if called earlier it passes null.
 */
package instrument.components.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.instrument.state.InstrumentNavigationEvent
import app.instrument.state.InstrumentState
import app.instrument.state.InstrumentViewEvent
import app.livedata.ExchangeLiveData
import app.livedata.QuoteLiveData
import app.util3.CoroutineDispatchers
import instrument.components.reducer.ZalleDorReducer
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import socket.manager.SocketManager

class ComponentsViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: ZalleDorReducer,
    private val socketManager: SocketManager
) : ViewModel() {

    /**
     * Reads the StateFlow's live value, so each process call sees the most recently stored state.
     */
    private val currentState: InstrumentState
        get() = mutableState.value

    private val mutableState = MutableStateFlow<InstrumentState>(InstrumentState.Loading)
    val state = mutableState.asStateFlow()

    /**
     * A rendezvous channel: send suspends until a collector takes the event, and receiveAsFlow
     * hands each event to only one collector.
     */
    private val events = Channel<InstrumentNavigationEvent>()
    val eventFlow = events.receiveAsFlow()

    fun onAction(action: InstrumentViewEvent) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val result = actionProcessor.process(action, currentState)
            mutableState.update { result.state }
            result.event?.let { event -> events.send(event) }
            // The follow-up re-enters onAction, so it launches its own coroutine that reads the
            // state just stored.
            result.action?.let { onAction(it) }
        }
    }

    fun subscribe() {
        socketManager.subscribe(
            scope = viewModelScope,
            instruments = (currentState as? InstrumentState.Success)?.sections
                ?.flatMap { it.instruments },
            onExchangeUpdate = ::onSocketItemUpdate,
            onSocketUpdate = ::onSocketEventUpdate,
            onResetBackground = ::onSocketTimestamp,
        )
    }

    private fun onSocketItemUpdate(
        exchange: ExchangeLiveData
    ) {
        val event = InstrumentViewEvent.ExchangeUpdate(exchange)
        onAction(event)
    }

    private fun onSocketEventUpdate(
        quote: QuoteLiveData,
    ) {
        val event = InstrumentViewEvent.SocketUpdate(quote)
        onAction(event)
    }

    private fun onSocketTimestamp(instrumentId: Long) {
        val event = InstrumentViewEvent.ResetBackground(instrumentId)
        onAction(event)
    }
}
