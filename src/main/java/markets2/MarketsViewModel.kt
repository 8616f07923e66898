/*
 * Keeps the markets screen state and forwards one-shot navigation actions. Each incoming
 * ScreenAction goes to MarketsReducer together with the current state. The reducer's result
 * supplies the new state, an optional navigation event and an optional follow-up action.
 */
package markets2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.instruments.NavigationAction
import app.instruments.ScreenAction
import app.instruments.ScreenState
import app.util3.CoroutineDispatchers
import feature.markets.reducer.MarketsReducer
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MarketsViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: MarketsReducer
) : ViewModel() {

    private val mutableState: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState.Loading)
    val state: StateFlow<ScreenState> = mutableState.asStateFlow()

    /**
     * A default Channel() has no buffer, so send suspends until a collector of actions receives
     * the value. receiveAsFlow hands each value to only one collector.
     */
    private val actionChannel: Channel<NavigationAction> = Channel()
    val actions: Flow<NavigationAction> = actionChannel.receiveAsFlow()

    /**
     * Each call starts its own coroutine on the main dispatcher. A follow-up action re-enters
     * onAction, so chained actions keep processing until the reducer returns none.
     */
    fun onAction(action: ScreenAction) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val result = actionProcessor.process(action, state.value)

            mutableState.update { result.state }
            // Because the channel is unbuffered, this send waits for a collector, and the
            // follow-up action below is dispatched only after delivery.
            result.event?.let { scopedAction -> actionChannel.send(scopedAction) }
            result.action?.let(::onAction)
        }
    }
}
