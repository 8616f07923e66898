/*
 * Holds a screen's LoadState, which starts as Loading, and turns each UiEvent into a new state
 * plus an optional NavEvent by passing it to the injected ActionProcessor. State is exposed
 * read-only, and navigation events travel through a Channel so each one goes to a single
 * collector.
 */
package articles.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.feed2.LoadState
import app.feed2.NavEvent
import app.feed2.UiEvent
import app.mvi.ActionProcessor
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ArticlesViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: ActionProcessor<LoadState, UiEvent, NavEvent>,
) : ViewModel() {

    private val mutableState: MutableStateFlow<LoadState> = MutableStateFlow(LoadState.Loading)
    val state: StateFlow<LoadState> = mutableState.asStateFlow()

    private val events = Channel<NavEvent>()
    val eventFlow: Flow<NavEvent> = events.receiveAsFlow()

    fun onAction(action: UiEvent) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val result = actionProcessor.process(action, state.value)
            mutableState.update { result.state }
            // The channel is unbuffered, so send suspends until a collector takes the event.
            result.event?.let { events.send(it) }
            // A follow-up action is dispatched through onAction only after the state and event are
            // published, so it reads the updated state.
            result.action?.let { onAction(it) }
        }
    }
}
