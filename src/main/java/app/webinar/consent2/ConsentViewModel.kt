/*
 * Runs consent screen events through a store and exposes the outcome as a state flow, starting at
 * Loading, plus a one-shot effects flow. Each call to onAction hands the event and the current
 * state to the processor, replaces the state with the result and emits any effect.
 */
package app.webinar.consent2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.consent.ConsentEffect
import app.consent.ConsentEvent
import app.consent.ConsentState
import app.util3.CoroutineDispatchers as CoroutineContextProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import webinar.consent.reducers.ConsentStore as ActionProcessor

class ConsentViewModel(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val actionProcessor: ActionProcessor,
) : ViewModel() {

    private val mutableState = MutableStateFlow<ConsentState>(ConsentState.Loading)
    val state = mutableState.asStateFlow()

    /**
     * A default Channel has no buffer, so send suspends until a collector of actions takes the
     * effect.
     */
    private val actionChannel = Channel<ConsentEffect>()
    val actions = actionChannel.receiveAsFlow()

    fun onAction(action: ConsentEvent) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            // The state is read inside the coroutine, so the processor sees the latest state when
            // it runs, not the state when onAction was called.
            val result = actionProcessor.process(action, state.value)
            mutableState.update {
                result.state
            }
            result.event?.let {
                actionChannel.send(it)
            }
            // A processed action may yield a follow-up action, handled recursively.
            result.action?.let {
                onAction(it)
            }
        }
    }
}
