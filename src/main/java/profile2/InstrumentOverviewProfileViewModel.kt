/*
 * Runs a one-way loop for the profile screen. Each ProfileEvent goes to ProfileReducerGroup
 * together with the current state, and the returned state replaces it. An optional NavigationEvent
 * is then sent to a one-shot channel, and an optional follow-up action is fed back through
 * onAction.
 */
package profile2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profile.model.NavigationEvent
import app.profile.model.ProfileEvent
import app.profile.model.ScreenState
import app.util3.CoroutineDispatchers
import feature.profile.reducer.ProfileReducerGroup
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class InstrumentOverviewProfileViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: ProfileReducerGroup
) : ViewModel() {

    private val mutableState = MutableStateFlow<ScreenState>(ScreenState.LoadingState)
    val state: StateFlow<ScreenState> = mutableState.asStateFlow()

    /**
     * A default Channel is rendezvous, so send suspends until a collector receives, and each event
     * reaches only one collector.
     */
    private val actionChannel = Channel<NavigationEvent>()
    val effects: Flow<NavigationEvent> = actionChannel.receiveAsFlow()

    fun onAction(action: ProfileEvent) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            val result = actionProcessor.process(action, mutableState.value)
            mutableState.update { result.state }
            result.event?.let { actionChannel.send(it) }
            // A chained action launches a new coroutine, which runs after this one has already
            // updated the state and sent its event.
            result.action?.let { onAction(it) }
        }
    }
}
