/*
 * Drives the technical overview screen. Each TechnicalEvent is reduced by TechnicalReducer against
 * the current state in a coroutine on the main dispatcher. The returned state is then published,
 * and an optional TechnicalNavigation is sent through a channel. Any follow-up action re-enters
 * onAction.
 */
package zenvivio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.technical2.TechnicalEvent
import app.technical2.TechnicalNavigation
import app.technical2.TechnicalState
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import technical.reducer.TechnicalReducer

class TechnicalOverviewViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: TechnicalReducer,
) : ViewModel() {

    private val mutableState = MutableStateFlow<TechnicalState>(TechnicalState.Loading)
    val state = mutableState.asStateFlow()

    private val effectsChannel: Channel<TechnicalNavigation> = Channel()
    val effects = effectsChannel.receiveAsFlow()

    fun onAction(action: TechnicalEvent) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val result = actionProcessor.process(action, state.value)

            // emit on a MutableStateFlow sets its value, and a state equal to the current one
            // reaches no collector.
            mutableState.emit(result.state)
            result.event?.let { effectsChannel.send(it) }
            result.action?.let { onAction(it) }
        }
    }
}
