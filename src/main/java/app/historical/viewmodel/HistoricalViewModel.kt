/*
 * Keeps the historical calendar state, which starts as loading, and runs each CalendarAction
 * through HistoricalReducer against the current state. The result's state is emitted, its optional
 * event goes to actions, and any follow-up action is processed again.
 */
package app.historical.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dialog3.DialogEvent
import app.util3.CoroutineDispatchers
import calendar.action.CalendarAction
import calendar.reducer.HistoricalReducer
import instrument.calendar.CalendarState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class HistoricalViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: HistoricalReducer
): ViewModel() {
    private val mutableState: MutableStateFlow<CalendarState> = MutableStateFlow(CalendarState.LoadingState())
    val state: StateFlow<CalendarState> = mutableState.asStateFlow()
    /**
     * The default rendezvous channel makes send suspend until a collector of actions receives, and
     * each event reaches only one collector.
     */
    private val actionChannel = Channel<DialogEvent>()
    val actions: Flow<DialogEvent> = actionChannel.receiveAsFlow()

    fun onAction(action: CalendarAction) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            val result = actionProcessor.process(action, mutableState.value)
            mutableState.emit(result.state)
            result.event?.let {
                actionChannel.send(it)
            }
            // A follow-up action is processed the same way.
            result.action?.let(::onAction)
        }
    }

}
