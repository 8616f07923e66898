/*
 * Feeds screen intents through a reducer and publishes the resulting state and one-off effects.
 * Each intent runs in its own coroutine: the reducer gets the current state, the state it returns
 * is stored, any follow-up intent is dispatched, and then any effect is sent.
 */
package dividends.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.overview.dividends.DividendsEffect
import app.overview.dividends.DividendsIntent
import app.overview.dividends.InstrumentUiState
import app.reducer2.ReducerStore
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class DividendsViewModel(
    private val actionProcessor: ReducerStore,
    private val coroutineContextProvider: CoroutineDispatchers
) : ViewModel() {

    private val stateFlow = MutableStateFlow<InstrumentUiState>(InstrumentUiState.LoadingState)
    fun getState() = stateFlow.asStateFlow()

    private val effectChannel = Channel<DividendsEffect>()
    fun getEffects(): Flow<DividendsEffect> = effectChannel.receiveAsFlow()
    fun onAction(action: DividendsIntent) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            val result = actionProcessor.process(action, stateFlow.value)
            // newState is fixed before the loop, and each pass re-reads the current value, so the
            // compare-and-set retries until it succeeds.
            do {
                val oldState = stateFlow.value
                val newState = result.state
            } while (!stateFlow.compareAndSet(oldState, newState))
            result.action?.let { newAction -> onAction(newAction) }
            // The channel has no buffer, so send suspends until a collector takes the effect.
            result.event?.let { effect -> effectChannel.send(effect) }
        }
    }
}
