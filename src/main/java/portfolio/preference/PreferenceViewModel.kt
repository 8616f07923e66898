/*
 * Runs each action through the action processor along with the current state. It then publishes
 * the resulting state, an optional one-off effect and an optional follow-up action. State starts
 * at Loading and observers can only read it. Effects travel on a separate channel-backed stream,
 * so they are not replayed to new collectors the way the latest state is.
 */
package portfolio.preference

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util3.CoroutineDispatchers
import app.mvi.ActionProcessor
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import portfolio5.PortfolioAction
import portfolio5.PortfolioEffect
import portfolio5.PortfolioState

class PreferenceViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: ActionProcessor<PortfolioState, PortfolioAction, PortfolioEffect>,
) : ViewModel() {

    private val mutableState = MutableStateFlow<PortfolioState>(PortfolioState.Loading)
    val state: StateFlow<PortfolioState> = mutableState.asStateFlow()

    /**
     * The channel has no buffer, so send suspends until a collector of effects takes the value,
     * and each effect reaches only one collector.
     */
    private val effectChannel = Channel<PortfolioEffect>()
    val effects: Flow<PortfolioEffect> = effectChannel.receiveAsFlow()

    fun onAction(action: PortfolioAction) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            // The processor gets the state value as read when this coroutine runs, not when
            // onAction was called.
            val result = actionProcessor.process(action, mutableState.value)

            mutableState.update { result.state }
            result.event?.let { effectChannel.send(it) }
            // A follow-up action produced by the processor is handled the same way.
            result.action?.let { onAction(it) }
        }
    }
}
