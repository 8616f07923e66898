/*
 * Turns UI intents into state changes by passing each one, together with the current state, to the
 * store and publishing what comes back. State starts as Loading and is exposed read-only. One-off
 * feedback travels through an unlimited channel read as a flow, so each event goes to a single
 * collector.
 */
package sibling.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util3.CoroutineDispatchers
import melsalio.reducer.SiblingsStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import siblings.model.SiblingsIntent as SiblingsAction
import siblings.model.FeedbackIntent as SiblingsEvent
import siblings.model.SiblingsState

internal class SiblingDialogViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: SiblingsStore
): ViewModel() {

    private val mutableState: MutableStateFlow<SiblingsState> = MutableStateFlow(SiblingsState.Loading)
    val state: StateFlow<SiblingsState> = mutableState.asStateFlow()

    // One-off events for the UI
    private val actionChannel: Channel<SiblingsEvent> = Channel(Channel.UNLIMITED)
    val actions: Flow<SiblingsEvent> = actionChannel.receiveAsFlow()

    fun handleAction(action: SiblingsAction) {
        viewModelScope.launch(context = coroutineContextProvider.mainDispatcher) {
            val actionResult = actionProcessor.process(action, state.value)

            mutableState.emit(actionResult.state)

            // Because the capacity is unlimited, trySend does not drop an event for lack of room
            // while nothing is collecting.
            actionResult.event?.let { event: SiblingsEvent -> actionChannel.trySend(event) }

            // The follow-up intent starts a new launch only after the state has been emitted, so
            // it is processed against the updated state.
            actionResult.action?.let { followingAction: SiblingsAction -> handleAction(followingAction) }
        }
    }
}
