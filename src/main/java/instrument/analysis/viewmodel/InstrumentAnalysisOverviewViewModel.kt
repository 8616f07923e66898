/*
 * Holds the analysis screen's load state, starting at Loading, and hands each AnalysisIntent with
 * the current state to ReducerStore.process. The returned state replaces the stored one, any
 * follow-up action goes back through onAction, and any event goes to the channel the screen reads
 * as effects.
 */
package instrument.analysis.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analysis.navigation2.AnalysisNavigationAction
import app.store4.ReducerStore
import analysis.state.AnalysisLoadState
import app.instrument.analysis.AnalysisIntent
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class InstrumentAnalysisOverviewViewModel(
    private val actionProcessor: ReducerStore,
    private val coroutineContextProvider: CoroutineDispatchers
) : ViewModel() {

    private val state = MutableStateFlow<AnalysisLoadState>(AnalysisLoadState.Loading)
    /**
     * A default Channel has no buffer, so send suspends until a collector of effects takes the
     * event.
     */
    private val actions = Channel<AnalysisNavigationAction>()

    val effects: Flow<AnalysisNavigationAction>
        get() = actions.receiveAsFlow()

    val stateFlow: StateFlow<AnalysisLoadState>
        get() = state.asStateFlow()

    fun onAction(action: AnalysisIntent) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            val result = actionProcessor.process(action, stateFlow.value)

            // This retries until compareAndSet succeeds and always writes result.state, even if
            // state changed after process read it.
            do {
                val currentState = state.value
                val changed = state.compareAndSet(currentState, result.state)
            } while (!changed)

            // Each follow-up action starts its own launch through onAction.
            result.action?.let(::onAction)
            result.event?.let { actions.send(it) }
        }
    }
}
