/*
 * Holds the holdings screen state and one-off navigation events for the UI. Each onAction call
 * starts a coroutine on the main dispatcher and passes the event and current state to the reducer.
 * The returned state is stored, any returned event is sent on the channel, and any follow-up
 * action is fed back into onAction.
 */
package instrument.overview.holdings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.holdings4.NavigationEvent
import app.holdings4.ScreenEvent
import app.holdings4.ViewState
import app.util3.CoroutineDispatchers
import holdings.reducer2.HoldingsReducer
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class OverviewHoldingsViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: HoldingsReducer
) : ViewModel() {
    private val _state = MutableStateFlow<ViewState>(ViewState.LoadingState)
    val state: StateFlow<ViewState> = _state.asStateFlow()
    /**
     * Channel() with default capacity is a rendezvous channel, so send suspends until a collector
     * receives. receiveAsFlow gives each event to only one collector.
     */
    private val _effects = Channel<NavigationEvent>()
    val effects: Flow<NavigationEvent> = _effects.receiveAsFlow()

    fun onAction(action: ScreenEvent) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher){
            val result = actionProcessor.process(action, state.value)
            var oldValue: ViewState
            // The loop retries compare-and-set until it succeeds, replacing whatever value is
            // current with the reducer's result.
            do {
                oldValue = _state.value
            } while (!_state.compareAndSet(oldValue, result.state))
            result.event?.run { _effects.send(this) }
            result.action?.run { onAction(this) }
        }
    }
}
