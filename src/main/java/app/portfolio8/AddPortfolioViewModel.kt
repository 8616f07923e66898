/*
 * Holds the add-portfolio screen state and turns each PortfolioAction into a new UiState through
 * PortfolioReducerStore. A result may also carry a one-off effect, which is sent to effects, and a
 * follow-up action, which is dispatched again through onAction.
 */
package app.portfolio8

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import portfolio.reducers.PortfolioReducerStore
import ui.state.PortfolioEffect
import ui.state.PortfolioAction
import ui.state.UiState

internal class AddPortfolioViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: PortfolioReducerStore
) : ViewModel() {
    /**
     * Starts in LoadingState until the first processed action replaces it.
     */
    private val _state = MutableStateFlow<UiState>(UiState.LoadingState)
    val state: StateFlow<UiState> = _state.asStateFlow()
    private val stateMutex = Mutex()

    /**
     * Rendezvous channel: send suspends until a collector of effects takes the value, and each
     * effect reaches only one collector.
     */
    private val _effects = Channel<PortfolioEffect>()
    val effects = _effects.receiveAsFlow()

    fun onAction(action: PortfolioAction) {
        // Every action runs in its own coroutine; the read-process-write of _state.value is
        // done under a mutex so one action at a time updates it.
        viewModelScope.launch (coroutineContextProvider.defaultDispatcher){
            val result = stateMutex.withLock {
                val processed = actionProcessor.process(action, _state.value)
                _state.update { processed.state }
                processed
            }

            result.event?.let {
                _effects.send(it)
            }

            // The follow-up is launched as a new coroutine after the lock is released, so chains
            // continue until process returns no action.
            result.action?.let {
                onAction(it)
            }
        }
    }
}
