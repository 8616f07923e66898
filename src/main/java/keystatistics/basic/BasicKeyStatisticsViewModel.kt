/*
 * Holds screen state in a MutableStateFlow that starts as Loading, and passes one-off effects
 * through a Channel exposed as a Flow. Each onAction call starts a coroutine on the unconfined
 * dispatcher and hands the action plus the current state to the store. It writes the returned
 * state back, dispatches any follow-up action through onAction again, and then sends any event.
 */
package keystatistics.basic

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util3.CoroutineDispatchers
import funds.store.FundsReducerStore
import keystatistics.model.Action2 as Action
import keystatistics.model.Effect
import keystatistics.model.State
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class BasicKeyStatisticsViewModel(
    private val actionProcessor: FundsReducerStore,
    private val coroutineContextProvider: CoroutineDispatchers,
) : ViewModel() {

    private val stateFlow = MutableStateFlow<State>(State.Loading)
    /**
     * A rendezvous channel: send suspends until a collector of effects takes the value, so each
     * effect reaches one collector.
     */
    private val effectChannel = Channel<Effect>()

    val state: StateFlow<State> get() = stateFlow.asStateFlow()
    val effects: Flow<Effect> get() = effectChannel.receiveAsFlow()

    fun onAction(action: Action) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            actionProcessor.process(action, stateFlow.value)
                .apply {
                    // The follow-up action on the next line launches after this update, so it
                    // reads this new state as its input.
                    stateFlow.update { this.state }
                    this.action?.let(::onAction)
                    this.event?.let { effectChannel.send(it) }
                }
        }
    }

}
