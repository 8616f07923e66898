/*
 * Drives a chart screen through one loop: each ChartAction goes with the current ChartState to
 * ChartReducer.process. The result replaces the state, may emit a one-off ChartEffect and may
 * chain a follow-up action. Socket values for a subscribed instrument enter the same loop as
 * SocketUpdate actions.
 */
package app.chart.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chart.small.reducer.ChartReducer
import chart.socket.SmallChartSocketManager
import app.chart.state.ChartAction
import app.chart.state.ChartEffect
import app.chart.state.ChartState
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChartViewModel2(
    private val contextProvider: CoroutineDispatchers,
    private val actionProcessor: ChartReducer,
    private val socketManager: SmallChartSocketManager,
) : ViewModel() {

    private val state = MutableStateFlow<ChartState>(ChartState.LoadingState)
    val stateFlow: StateFlow<ChartState> = state.asStateFlow()

    /**
     * Channel() with no capacity is a rendezvous channel, and receiveAsFlow hands each effect to
     * only one collector.
     */
    private val eventChannel = Channel<ChartEffect>()
    val eventFlow: Flow<ChartEffect> = eventChannel.receiveAsFlow()

     fun handleAction(action: ChartAction) {
        viewModelScope.launch(contextProvider.mainDispatcher) {
            val result = actionProcessor.process(action, stateFlow.value)
            state.update {
                result.state
            }
            // Because the channel is unbuffered, this send suspends until eventFlow is collected,
            // so a chained action below waits until the effect has been taken.
            result.event?.let {
                eventChannel.send(it)
            }
            // The follow-up action launches its own coroutine, so it reads the state this
            // coroutine has just written.
            result.action?.let {
                handleAction(it)
            }
        }
    }

    fun observeInstrument(instrumentId: Long) {
        socketManager.subscribe(viewModelScope, instrumentId) { value ->
            handleAction(ChartAction.SocketUpdate(value.toFloat()))
        }
    }

}
