/*
 * Turns stock-screen actions into UiState updates through CombinedStocksReducer and exposes the
 * latest state as a StateFlow. A reduction can also yield a one-off InstrumentAction on events and
 * a follow-up StockAction that is dispatched again. Socket updates registered in subscribeToData
 * come back as ExchangeUpdate, SocketUpdate and ResetBackground actions on the same path. The
 * instruments passed to the socket are read from the current state, so they are null unless the
 * state is SuccessState.
 */
package markets.stocks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.ExchangeLiveData
import app.livedata.QuoteLiveData
import app.markets.socket.SocketManager
import instrument.model.InstrumentDataModel
import app.mvi.ActionProcessor
import app.reducers3.CombinedStocksReducer
import app.stocks.InstrumentAction
import app.stocks.StocksScreenData.ScreenSection
import app.stocks.StockAction
import app.stocks.UiState
import app.util3.CoroutineDispatchers as DispatcherProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class StocksViewModel(
    private val coroutineContextProvider: DispatcherProvider,
    private val actionProcessor: CombinedStocksReducer,
    private val socketManager: SocketManager
) : ViewModel() {

    private val mutableState: MutableStateFlow<UiState> = MutableStateFlow(UiState.LoadingState)
    val uiState: StateFlow<UiState> = mutableState.asStateFlow()

    /**
     * With no capacity, send waits until something collects events, which holds the reducing
     * coroutine until then.
     */
    private val actions: Channel<InstrumentAction> = Channel()
    val events: Flow<InstrumentAction> = actions.receiveAsFlow()

    fun onAction(action: StockAction) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            var current = mutableState.value
            // This is an optimistic update. When compareAndSet finds the state changed since it
            // was read, the action is re-reduced against the fresh state and retried until one
            // result is stored, and only that result's event is sent.
            var result = actionProcessor.process(action, current)
            while (true) {
                if (mutableState.compareAndSet(current, result.state)) {
                    result.event?.let { event -> actions.send(event) }
                    break
                }
                current = mutableState.value
                result = actionProcessor.process(action, current)
            }
            // The follow-up action is dispatched only after the state is stored, in a new
            // coroutine.
            result.action?.let { onAction(action = it) }
        }
    }

    fun connectSocket() {
        socketManager.unsubscribe()
    }

    fun subscribeToData() {
        // The instruments of all StockList sections are merged in order, and other sections add
        // nothing. For example, sections [StockList(3), other, StockList(2)] give 5 instruments,
        // and a state other than SuccessState gives null.
        val list: List<InstrumentDataModel>? = (uiState.value as? UiState.SuccessState)?.data?.sections?.map {
            if (it is ScreenSection.StockList) it.data.instruments
            else emptyList()
        }?.flatten()
        socketManager.subscribe(
            scope = viewModelScope,
            instruments = list,
            onExchangeUpdate = ::onItemClick,
            onSocketUpdate = ::onItemSelected,
            onResetBackground = ::onRefreshInterval,
        )
    }

    private fun onItemClick(it: ExchangeLiveData) {
        onAction(StockAction.ExchangeUpdate(data = it))
    }

    private fun onItemSelected(it: QuoteLiveData) {
        onAction(StockAction.SocketUpdate(data = it))
    }

    private fun onRefreshInterval(it: Long) {
        onAction(StockAction.ResetBackground(instrumentId = it))
    }
}
