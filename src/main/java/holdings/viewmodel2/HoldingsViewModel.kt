/*
 * Holds the holdings screen state, starting from Loading. It runs each action through the combined
 * reducer on the main dispatcher. It publishes the returned state, sends any navigation event, and
 * then feeds any follow-up action back through onAction.
 */
package holdings.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.instruments4.HoldingsState
import app.instruments4.InstrumentAction
import app.instruments4.InstrumentNavigation
import app.util3.CoroutineDispatchers
import holdings.reducer.CombinedHoldingsReducer
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HoldingsViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: CombinedHoldingsReducer
) : ViewModel() {
    private val mutableState = MutableStateFlow<HoldingsState>(HoldingsState.Loading)
    val state = mutableState.asStateFlow()

    /**
     * A default Channel has no buffer, so send suspends until the UI collects. Because of
     * receiveAsFlow, each event goes to only one collector.
     */
    private val mutableActions = Channel<InstrumentNavigation>()
    val events = mutableActions.receiveAsFlow()

    fun onAction(action: InstrumentAction) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val res = actionProcessor.process(action, this@HoldingsViewModel.state.value)
            mutableState.emit(res.state)
            res.event?.let {
                mutableActions.send(it)
            }

            res.action?.let {
                // The recursive call launches a new coroutine, so the follow-up action runs after
                // this one instead of inline.
                onAction(it)
            }
        }
    }
}
