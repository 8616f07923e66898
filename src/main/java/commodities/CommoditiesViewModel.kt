/*
 * Runs the commodities market screen as a loop: UI calls and socket callbacks all become
 * MarketEvent values for onAction, which hands each one with the current state to
 * CommoditiesReducers, stores the returned state, emits any one-off MarketAction on events and may
 * feed a follow-up event back in. State starts as LoadingState.
 */
package commodities

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.ExchangeLiveData
import app.livedata.QuoteLiveData
import app.market.mvi.MarketAction
import app.market.mvi.MarketEvent
import app.market.mvi.MarketState
import app.markets.socket.SocketManager
import app.util3.CoroutineDispatchers
import markets.commodities.reducer.CommoditiesReducers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class CommoditiesViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: CommoditiesReducers,
    private val socketManager: SocketManager
) : ViewModel() {

    private val stateFlow: MutableStateFlow<MarketState> = MutableStateFlow(MarketState.LoadingState)
    val state = stateFlow.asStateFlow()

    private val eventFlow = Channel<MarketAction>()
    val events = eventFlow.receiveAsFlow()

    fun onAction(action: MarketEvent) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            // The reducer gets the state as it is when this coroutine runs, and the state it
            // returns then replaces the old one whole.
            val result = actionProcessor.process(action, state.value)
            stateFlow.getAndUpdate { result.state }
            result.event?.let {
                // Channel() has no buffer, so this suspends until a collector of events takes the
                // action; with no collector the coroutine waits here and the follow-up action
                // below is delayed.
                eventFlow.send(it)
            }
            // A reducer result may chain a follow-up action
            result.action?.let {
                onAction(it)
            }
        }
    }

    fun refresh() {
        socketManager.unsubscribe()
    }

    fun subscribe() {
        // This is null unless the state is SuccessState, for example while still LoadingState, and
        // that null is passed straight to the socket manager.
        val instruments = (state.value as? MarketState.SuccessState)?.data?.instruments
        socketManager.subscribe(
            scope = viewModelScope,
            instruments = instruments,
            onExchangeUpdate = ::onSnapshot,
            onSocketUpdate = ::onUpdate,
            onResetBackground = ::onHeartbeat
        )
    }

    private fun onSnapshot(it: ExchangeLiveData) {
        onAction(MarketEvent.ExchangeUpdate(it))
    }

    private fun onUpdate(it: QuoteLiveData) {
        onAction(MarketEvent.SocketUpdate(it))
    }

    private fun onHeartbeat(instrumentId: Long) {
        onAction(MarketEvent.ResetBackground(instrumentId))
    }
}
