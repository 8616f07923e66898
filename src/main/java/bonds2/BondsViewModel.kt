/*
 * Holds the bonds screen state and drives it through the reducer: each screen event goes to
 * dispatch, whose result replaces the state, may emit a one-shot command on the effects flow and
 * may chain a further event. Socket callbacks registered in subscribe wrap live quote, exchange
 * and time updates as events and feed them through the same dispatch path. Because subscribe reads
 * instruments from the current state, it only passes them once the state is SuccessState.
 */
package bonds2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.broker.model.BrokerCommand
import app.broker.model.ScreenEvent
import app.broker.model.ScreenState
import app.livedata.ExchangeLiveData
import app.livedata.QuoteLiveData
import app.markets.socket.SocketManager
import bonds.reducer.BondsReducer
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.util3.CoroutineDispatchers

/**
 *  The view sends "actions" (user interactions like tapping buttons), which
 *  the ViewModel processes and reflects by updating the screen state. This ensures that
 *  the ViewModel is the only "source of truth" for what's happening on screen.
 */

class BondsViewModel internal constructor(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: BondsReducer,
    private val socketManager: SocketManager
) : ViewModel() {

    /**
     * Starts as LoadingState, and only dispatch writes to it, so the UI always sees reducer
     * output.
     */
    private val mutableState = MutableStateFlow<ScreenState>(ScreenState.LoadingState)

    val state: StateFlow<ScreenState> = mutableState.asStateFlow()

    /**
     * A default Channel has no buffer, so each send suspends until a collector of effects takes
     * the command, and every command goes to just one collector.
     */
    private val mutableEffects = Channel<BrokerCommand>()

    val effects: Flow<BrokerCommand> = mutableEffects.receiveAsFlow()

    fun dispatch(action: ScreenEvent) {
        viewModelScope.launch(context = coroutineContextProvider.mainDispatcher) {
            // The reducer sees the state as read when this coroutine runs, which is after any
            // earlier launched dispatches on the main dispatcher have updated it.
            val result = actionProcessor.process(action, state.value)
            val newAction = result.action

            // Update state
            mutableState.update { result.state }

            // Process events, like side effects
            result.event?.let {
                // While no one collects effects, this suspends and delays the chained dispatch
                // below.
                mutableEffects.send(it)
            }

            newAction?.let {
                // The chained event is launched as a new coroutine, so it is reduced against the
                // state just set above.
                dispatch(it)
            }
        }
    }

    fun disconnect() {
        socketManager.unsubscribe()
    }

    fun subscribe() {
        // With any other state, for example LoadingState, instruments is passed as null.
        socketManager.subscribe(
            scope = viewModelScope,
            instruments = (state.value as? ScreenState.SuccessState)?.data?.instruments,
            onSocketUpdate = ::onDataUpdate,
            onExchangeUpdate = ::onQuoteUpdate,
            onResetBackground = ::onTimeUpdate
        )
    }

    private fun onQuoteUpdate(exchangeData: ExchangeLiveData) {
        dispatch(ScreenEvent.ExchangeUpdate(exchangeData))
    }

    private fun onDataUpdate(quoteData: QuoteLiveData) {
        dispatch(ScreenEvent.SocketUpdate(quoteData))
    }

    private fun onTimeUpdate(time: Long) {
        dispatch(ScreenEvent.ResetBackground(time))
    }
}
