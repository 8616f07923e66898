/*
 * Holds one screen's load state and one-off effects. Each action goes through the reducer store on
 * the main dispatcher. The returned state replaces the current one, any effect is sent out, and
 * any follow-up action is dispatched again.
 */
package app.fairvalue2

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.state5.FairValueAction
import app.state5.FairValueEffect
import app.state5.LoadState
import app.util3.CoroutineDispatchers
import instrument.sort.ToplistReducerStore

class FairValueTopListViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: ToplistReducerStore,
) : ViewModel() {

    private val mutableState = MutableStateFlow<LoadState>(LoadState.LoadingState)
    val state: StateFlow<LoadState> = mutableState.asStateFlow()

    /**
     * Default rendezvous channel: send suspends until a collector takes the effect, and
     * receiveAsFlow gives each effect to only one collector.
     */
    private val mutableActions = Channel<FairValueEffect>()
    val actions: Flow<FairValueEffect> = mutableActions.receiveAsFlow()

    fun onAction(action: FairValueAction) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val result = actionProcessor.process(action, mutableState.value)

            // The state is stored before the effect is sent, so whoever receives the effect
            // already sees the new state.
            mutableState.update { _ -> result.state }
            result.event?.let { mutableActions.send(it) }
            // A follow-up action produced by the reducers is processed in turn
            result.action?.let { onAction(it) }
        }
    }

}
