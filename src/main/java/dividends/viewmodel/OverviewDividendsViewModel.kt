/*
 * Implements a unidirectional loop: onAction runs the reducer against the current state and
 * publishes the returned state. It then sends any one-off event through a channel and feeds any
 * follow-up intent back into onAction. The state starts as Loading until the first reduction
 * replaces it.
 */
package dividends.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util3.CoroutineDispatchers
import dividends.reducer.DividendsReducers
import dividends.ui.DividendsEvent
import dividends.ui.DividendsIntent
import dividends.ui.DividendsState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class OverviewDividendsViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: DividendsReducers
) : ViewModel() {

    private val mutableState: MutableStateFlow<DividendsState> = MutableStateFlow(DividendsState.Loading)
    val state: StateFlow<DividendsState> = mutableState.asStateFlow()

    /**
     * A default Channel is rendezvous, so send suspends until a collector of effects receives the
     * event, and each event reaches only one collector.
     */
    private val effectChannel = Channel<DividendsEvent>()
    val effects = effectChannel.receiveAsFlow()

    fun onAction(action: DividendsIntent) {
        // A follow-up action launches its own coroutine and reads mutableState.value afresh, so it
        // sees the state this run has just written.
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            //processing action
            val result = actionProcessor.process(action, mutableState.value)
            //emit new state
            mutableState.update { result.state }
            //emit new effect if non-null
            result.event?.let { effectChannel.send(it) }
            //emit new action if non-null
            result.action?.let { onAction(it) }
        }
    }
}
