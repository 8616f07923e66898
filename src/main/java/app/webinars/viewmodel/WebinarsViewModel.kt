/*
 * Holds the webinar screen's state and one-off effects, and passes each user intent with the
 * current state through the reducer set on the main dispatcher. Each intent produces a new state,
 * an optional effect sent to a channel and an optional follow-up intent, which is processed
 * recursively in its own coroutine.
 */
package app.webinars.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util3.CoroutineDispatchers
import webinars.reducer.ReducerSet
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import webinar2.LoadState
import webinar2.WebinarEffect
import webinar2.WebinarIntent

internal class WebinarsViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: ReducerSet
) : ViewModel() {

    // State handling
    private val _state: MutableStateFlow<LoadState> = MutableStateFlow(LoadState.LoadingState)
    val state: StateFlow<LoadState> = _state.asStateFlow()

    /**
     * Unbuffered rendezvous channel: send suspends until a collector receives, and receiveAsFlow
     * gives each effect to only one collector.
     */
    private val _events = Channel<WebinarEffect>()
    val events: Flow<WebinarEffect> = _events.receiveAsFlow()

    fun onAction(action: WebinarIntent) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val result = actionProcessor.process(action, state.value)
            _state.update { result.state }
            result.event?.let {
                _events.send(it)
            }
            result.action?.let {
                onAction(it)
            }
        }
    }

}
