/*
 * Runs the close-position screen as a loop. Each action goes to the store together with the
 * current state. The store's result replaces the state, may send a one-off effect, and may chain
 * another action.
 */
package app.position.close

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.closeposition2.ClosePositionAction
import app.closeposition2.ClosePositionEffect
import app.closeposition2.LoadState
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import position.close.reducer.ClosePositionStore

internal class ClosePositionViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: ClosePositionStore,
) : ViewModel() {

    /**
     * Stays Loading until the store returns its first result.
     */
    private val mutableState = MutableStateFlow<LoadState>(LoadState.Loading)
    val state: StateFlow<LoadState> = mutableState.asStateFlow()

    /**
     * A Channel created with no capacity is a rendezvous channel, so send suspends until a
     * collector takes the effect. receiveAsFlow delivers each effect to only one collector.
     */
    private val mutableEffects = Channel<ClosePositionEffect>()
    val effects = mutableEffects.receiveAsFlow()

    fun onAction(action: ClosePositionAction) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            val result = actionProcessor.process(action, mutableState.value)
            // Replaces the state wholesale with the store's result instead of merging the two.
            mutableState.update { result.state }
            result.event?.let { mutableEffects.send(it) }
            // A chained action goes through onAction again in a new coroutine, and only after the
            // effect send has resumed.
            result.action?.let { onAction(it) }
        }
    }
}
