/*
 * Turns profile events into new screen states on the default dispatcher. Each event goes to the
 * reducer with the current state; the returned state is published on uiState, its one-off event is
 * sent through the effects channel, and its follow-up action is fed back into onAction.
 */
package app.profile.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util3.CoroutineDispatchers as DispatcherProvider
import company.profile.ProfileEvent
import company.profile.ProfileState
import company.profile.ScreenerEvent
import fenmevia.reducer.FenmeViaReducer
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ProfileViewModel(
    private val coroutineContextProvider: DispatcherProvider,
    private val actionProcessor: FenmeViaReducer,

    ) : ViewModel() {

    private val mutableState = MutableStateFlow<ProfileState>(ProfileState.Loading)
    val uiState: StateFlow<ProfileState> = mutableState.asStateFlow()


    private val mutableEffects = Channel<ScreenerEvent>()
    val effects = mutableEffects.receiveAsFlow()

    private val stateMutex = Mutex()

    fun onAction(action: ProfileEvent) {
        viewModelScope.launch(coroutineContextProvider.defaultDispatcher) {
            // Reading uiState.value and emitting inside one lock keeps two concurrent events from
            // reducing the same old state and losing an update.
            val result = stateMutex.withLock {
                actionProcessor.process(action, uiState.value).also { mutableState.emit(it.state) }
            }
            result.event?.let { mutableEffects.send(it) }
            // The follow-up runs as a new launch after this lock is released.
            result.action?.let { onAction(it) }
        }
    }

}
