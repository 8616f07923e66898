/*
 * Runs a unidirectional loop for a title screen: each TextCommand is reduced against the current
 * ScreenState, the new state is published, and any one-off TextEvent goes to a channel for the UI
 * to collect.
 */
package app.instrument.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import instrument.title.reducer.CompositeReducer
import app.text.ScreenState
import app.text.TextCommand
import app.text.TextEvent
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class InstrumentOverviewTitleViewModel(
    private val actionProcessor: CompositeReducer,
    private val coroutineContextProvider: CoroutineDispatchers,
): ViewModel() {

    private val mutableState = MutableStateFlow(ScreenState(title = ""))
    val state = mutableState.asStateFlow()

    /**
     * Unbuffered channel: send suspends until a collector receives, so events wait for the UI, but
     * the follow-up action of that result waits too.
     */
    private val actions = Channel<TextEvent>()
    val actionsFlow = actions.receiveAsFlow()

    fun onAction(action: TextCommand) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val actionResult = actionProcessor.process(action, state.value)
            mutableState.emit(actionResult.state)
            actionResult.event?.let { actions.send(it) }
            // A result may chain a follow-up action
            actionResult.action?.let { onAction(it) }
        }
    }

}
