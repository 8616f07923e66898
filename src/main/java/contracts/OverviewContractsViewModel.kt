/*
 * Keeps the contracts screen state and passes each ContractEvent, with the current state, to
 * OverviewStore. The store returns a new state, an optional navigation event and an optional
 * follow-up action. State starts at Loading and is exposed as a StateFlow. Navigation is sent
 * through a channel that is read as a flow. Follow-up actions go back through onAction.
 */
package contracts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util3.CoroutineDispatchers
import contracts.screen.ContractEvent
import contracts.screen.ContractNavigation
import contracts.screen.ContractState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import overview.reducers.OverviewStore

class OverviewContractsViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: OverviewStore,
) : ViewModel() {
    private val mutableState = MutableStateFlow<ContractState>(ContractState.Loading)
    val state: StateFlow<ContractState> = mutableState.asStateFlow()
    /**
     * A default Channel is a rendezvous channel, so send suspends until a collector of effects
     * takes the value, and each navigation is delivered once.
     */
    private val effectChannel = Channel<ContractNavigation>()
    val effects: Flow<ContractNavigation> = effectChannel.receiveAsFlow()

    fun onAction(action: ContractEvent) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val processorResult = actionProcessor.process(action, state.value)
            mutableState.update { processorResult.state }
            processorResult.event?.let {
                effectChannel.send(it)
            }
            // The follow-up action is launched as a new coroutine and reads the state that was
            // just written.
            processorResult.action?.let {
                onAction(it)
            }
        }
    }
}
