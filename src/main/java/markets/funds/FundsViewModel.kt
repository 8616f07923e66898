/*
 * Turns funds-screen actions into ScreenState updates through MarketsReducerStore and exposes the
 * latest state as a StateFlow. Each reduction can also yield a one-off SocketAction, delivered
 * through events, and a follow-up action that goes back into onAction. subscribeToData hands
 * socket callbacks to SocketManager, and each callback wraps its update in an action that takes
 * the same path. The instrument list comes from the current state, so it is null unless the state
 * is already Success.
 */
package markets.funds

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.ExchangeLiveData
import app.livedata.QuoteLiveData
import app.markets.socket.SocketManager
import instrument.model.InstrumentDataModel
import app.mvi.ActionProcessor
import app.screen.contract.Action2 as Action
import app.screen.contract.ScreenState
import app.screen.contract.SocketAction
import app.stocks.store.MarketsReducerStore
import app.util3.CoroutineDispatchers as DispatcherProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class FundsViewModel(
    private val coroutineContextProvider: DispatcherProvider,
    private val actionProcessor: MarketsReducerStore,
    private val socketManager: SocketManager
) : ViewModel() {

    private val mutableState: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState.Loading)
    val uiState: StateFlow<ScreenState> = mutableState.asStateFlow()

    /**
     * The channel has no capacity, so send suspends the reducing coroutine until a collector of
     * events takes the item.
     */
    private val actions: Channel<SocketAction> = Channel()
    val events: Flow<SocketAction> = actions.receiveAsFlow()

    fun onAction(action: Action) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            var current = mutableState.value
            // If the state was replaced in the meantime, compareAndSet fails and the action is
            // reduced again against the newer state, so no concurrent update is overwritten. The
            // event is sent only for the result that was stored.
            var result = actionProcessor.process(action, current)
            while (true) {
                if (mutableState.compareAndSet(current, result.state)) {
                    result.event?.let { event -> actions.send(event) }
                    break
                }
                current = mutableState.value
                result = actionProcessor.process(action, current)
            }
            // The follow-up action starts its own coroutine and runs against the state just
            // stored.
            result.action?.let { onAction(action = it) }
        }
    }

    fun connectSocket() {
        socketManager.unsubscribe()
    }

    fun subscribeToData() {
        // This is null when the state is not Success or when any nested part is null.
        val list: List<InstrumentDataModel>? = (uiState.value as? ScreenState.Success)?.data?.data?.instruments
        socketManager.subscribe(
            scope = viewModelScope,
            instruments = list,
            onExchangeUpdate = ::onItemClick,
            onSocketUpdate = ::onItemSelected,
            onResetBackground = ::onRefreshInterval,
        )
    }

    private fun onItemClick(it: ExchangeLiveData) {
        onAction(Action.ExchangeUpdate(data = it))
    }

    private fun onItemSelected(it: QuoteLiveData) {
        onAction(Action.SocketUpdate(data = it))
    }

    private fun onRefreshInterval(it: Long) {
        onAction(Action.ResetBackground(instrumentId = it))
    }
}
