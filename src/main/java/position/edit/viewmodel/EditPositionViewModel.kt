/*
 * Holds the edit-position screen state and runs each incoming event through the reducer group.
 * Each run yields a new state, an optional one-off effect and an optional follow-up event. State
 * starts as Loading and is exposed read-only, while effects pass through a channel, so each effect
 * is received by one collector.
 */
package position.edit.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import position.edit.presentation.EditPositionEffect
import position.edit.presentation.EditPositionEvent
import position.edit.presentation.EditPositionState
import position.edit.reducer.EditPositionReducerGroup

internal class EditPositionViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: EditPositionReducerGroup
) : ViewModel() {

    private val mutableState: MutableStateFlow<EditPositionState> = MutableStateFlow(EditPositionState.Loading)
    val state = mutableState.asStateFlow()

    /**
     * With no capacity given, this channel is a rendezvous channel, so send suspends the launching
     * coroutine until a collector takes the effect.
     */
    private val mutableEffects: Channel<EditPositionEffect> = Channel()
    val effects: Flow<EditPositionEffect> =
        mutableEffects
            .receiveAsFlow()

    fun onAction(action: EditPositionEvent) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            // The reducer works on the state as read at this moment, before the write below.
            val result = actionProcessor.process(action, mutableState.value)

            // Each retry compares against a freshly read state but writes the same result.state,
            // because the reducer is not run again. The effect is sent only after a successful
            // write.
            while (true) {
                val currentState = mutableState.value
                if (mutableState.compareAndSet(currentState, result.state)) {
                    result.event?.let { mutableEffects.send(it) }
                    break
                }
            }

            // A follow-up event goes back through onAction, which starts a new coroutine after
            // this state write and effect send are done.
            result.action?.let { onAction(it) }
        }
    }
}
