/*
 * Sends each FinancialStatementType action through FinancialsStore, which takes the current state
 * and returns a new state, an optional navigation Destination and an optional follow-up action.
 * The new state is published on a StateFlow that starts as LoadingState. The destination is sent
 * through a channel. A follow-up action starts the same cycle again.
 */
package financials.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.financials.state.FinancialsStore
import app.navigation.Destination
import app.util3.CoroutineDispatchers
import financials.FinancialsState
import instrument.financials.FinancialStatementType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class FinancialsActionViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: FinancialsStore
) : ViewModel() {

    private val mutableState = MutableStateFlow<FinancialsState>(FinancialsState.LoadingState)
    val state = mutableState.asStateFlow()

    /**
     * A default Channel() is a rendezvous channel: send suspends until navigationEvents is
     * collected, and receiveAsFlow hands each destination to one collector only.
     */
    private val navigationChannel = Channel<Destination>()
    val navigationEvents = navigationChannel.receiveAsFlow()

    fun onAction(action: FinancialStatementType) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            val result = actionProcessor.process(action, mutableState.value)
            mutableState.emit(result.state)
            result.event?.let { navigationChannel.send(it) }
            // A follow-up action returned by the processor is handled recursively
            result.action?.let { onAction(it) }
        }
    }
}
