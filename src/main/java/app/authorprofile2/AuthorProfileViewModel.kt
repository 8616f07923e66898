/*
 * Turns UI actions into screen state and one-off navigation events through the store. Each action
 * runs in its own coroutine on the main dispatcher. The store takes the action and the current
 * state, then returns a new state, an optional event and an optional follow-up action. The
 * follow-up action goes back through onAction.
 */
package app.authorprofile2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util3.CoroutineDispatchers as DispatcherProvider
import author.profile.AuthorProfileAction
import author.profile.NavigationEvent
import author.profile.ScreenState
import author.profile.reducer.AuthorProfileStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class AuthorProfileViewModel(
    private val coroutineContextProvider: DispatcherProvider,
    private val actionProcessor: AuthorProfileStore,
) : ViewModel() {
    private val mutableState = MutableStateFlow<ScreenState>(ScreenState.Loading)

    val state: StateFlow<ScreenState> = mutableState.asStateFlow()

    /**
     * Effects are one-off events such as navigation.
     */
    private val mutableEffects = Channel<NavigationEvent>()
    val effects: Flow<NavigationEvent> = mutableEffects.receiveAsFlow()

    fun onAction(action: AuthorProfileAction) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            // The store reads the state as it is when this coroutine runs, not when the action was
            // sent.
            val result = actionProcessor.process(action, state.value)

            var currentState: ScreenState
            // Reads the current value and swaps in the store's state, and tries again if another
            // write lands between the read and the swap.
            do {
                currentState = mutableState.value
            } while (!mutableState.compareAndSet(currentState, result.state))

            // A Channel built with no arguments is a rendezvous channel, so send waits until a
            // collector takes the event, and any follow-up action waits too.
            result.event?.let { mutableEffects.send(it) }
            // Starts a new coroutine through onAction, so chained actions run one after another
            // with fresh state.
            result.action?.let { onAction(it) }
        }
    }
}
