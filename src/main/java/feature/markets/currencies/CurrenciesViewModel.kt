/*
 * Feeds each Event, with the current state, to the store and applies the result. The new state
 * goes into a StateFlow that starts at Loading. An optional one-shot Command goes to collectors of
 * events, and an optional follow-up Event is fed back in the same way. Socket callbacks become
 * Events, so live updates follow the same path as user actions.
 */
package feature.markets.currencies

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.markets.socket.SocketManager
import app.util3.CoroutineDispatchers
import instrument.ui3.Command
import instrument.ui3.Event
import instrument.ui3.UiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import markets.currencies.reducers.CurrenciesStore

class CurrenciesViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: CurrenciesStore,
    private val socketManager: SocketManager
) : ViewModel() {
    private val mutableState = MutableStateFlow<UiState>(UiState.Loading)
    val state = mutableState.asStateFlow()

    /**
     * The default channel has no buffer, so send suspends until a collector takes the command, and
     * through receiveAsFlow each command reaches only one collector.
     */
    private val eventChannel = Channel<Command>()
    val events =
        eventChannel.receiveAsFlow()

    fun onAction(action: Event) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val result = actionProcessor.process(action, state.value)

            mutableState.update { result.state }

            result.event?.run { eventChannel.send(this) }

            result.action?.run { onAction(this) }
        }
    }


    fun stopUpdates() = socketManager.unsubscribe()

    fun subscribeToUpdates() {
        // Outside the Success state, null is passed as the instrument list.
        val state = (state.value as? UiState.Success)?.data

        socketManager.subscribe(viewModelScope,
            state?.instruments,
            { exchange -> onAction(Event.ExchangeUpdate(exchange)) },
            { instrument -> onAction(Event.SocketUpdate(instrument)) },
            { id -> onAction(Event.ResetBackground(id)) })
    }
}
