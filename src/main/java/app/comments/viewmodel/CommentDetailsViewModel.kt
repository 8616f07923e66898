/*
 * Maps each CommentDetailsAction onto a CommentListState, starting from CommentListLoading, by
 * passing the action and the current list state to SecondaryStateStore. The store's result carries
 * a new state, an optional follow-up action and an optional navigation event. Each action runs in
 * its own coroutine, and state and effects are the read-only views the screen observes.
 */
package app.comments.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.comment.CommentDetailsAction
import app.comment.CommentListState
import app.comment.CommentNavigation
import app.store2.SecondaryStateStore
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class CommentDetailsViewModel(
    private val actionProcessor: SecondaryStateStore,
    private val coroutineContextProvider: CoroutineDispatchers
) : ViewModel() {
    private val mutableState = MutableStateFlow<CommentListState>(CommentListState.CommentListLoading)
    val state: StateFlow<CommentListState>
        get() = mutableState.asStateFlow()
    /**
     * A channel with no buffer: the coroutine that sends an event stays suspended until some
     * collector of effects receives it.
     */
    private val mutableEffects = Channel<CommentNavigation>()
    val effects: Flow<CommentNavigation>
        get() = mutableEffects.receiveAsFlow()

    fun onAction(action: CommentDetailsAction) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            actionProcessor.process(action, state.value).apply {
                // retry until the new state is set
                while (!mutableState.compareAndSet(mutableState.value, this.state));
                // The follow-up action goes through onAction, so it is processed against the state
                // that was just written.
                this.action?.let { onAction(it) }
                this.event?.let { mutableEffects.send(it) }
            }
        }
    }
}
