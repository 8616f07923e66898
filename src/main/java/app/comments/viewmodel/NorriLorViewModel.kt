/*
 * Drives a CommentListState screen through TertiaryStateStore. Each action and the current state
 * go to the store, the resulting state is published, and any navigation event and follow-up action
 * are forwarded. Unlike the other view models here, it sends the event before dispatching the
 * follow-up action.
 */
package app.comments.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.comment.CommentDetailsAction
import app.comment.CommentListState
import app.comment.CommentNavigation
import app.store2.TertiaryStateStore
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class NorriLorViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: TertiaryStateStore
) : ViewModel() {
    private val mutableState = MutableStateFlow<CommentListState>(CommentListState.CommentListLoading)
    /**
     * Wrapped once when the object is built, so every read of state returns the same view instead
     * of a new one.
     */
    val state: StateFlow<CommentListState> = mutableState.asStateFlow()
    private val mutableEffects = Channel<CommentNavigation>()
    val effects: Flow<CommentNavigation> = mutableEffects.receiveAsFlow()

    fun onAction(action: CommentDetailsAction) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            actionProcessor.process(action, mutableState.value).apply {
                // retry until the new state is set
                while (!mutableState.compareAndSet(mutableState.value, this.state));
                // Since send suspends until a collector receives the event, the follow-up action
                // chained below is dispatched only after that handoff. Without an event, the
                // follow-up action is dispatched at once.
                this.event?.let { mutableEffects.send(it) }
            }.action?.let { onAction(it) }
        }
    }
}
