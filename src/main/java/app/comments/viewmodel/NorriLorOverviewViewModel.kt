/*
 * Runs the same action-to-state loop on CommentDetailsState, using QuaternaryStateStore as the
 * processor. Every action is passed to the store together with the current state. The returned
 * state replaces the current one, a returned follow-up action is dispatched again, and a returned
 * navigation event is pushed to effects. The initial state is CommentDetailsLoading until the
 * first result arrives.
 */
package app.comments.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.comment.CommentDetailsAction
import app.comment.CommentDetailsState
import app.comment.CommentNavigation
import app.store2.QuaternaryStateStore
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class NorriLorOverviewViewModel(
    private val actionProcessor: QuaternaryStateStore,
    private val coroutineContextProvider: CoroutineDispatchers,
) : ViewModel() {
    private val mutableState = MutableStateFlow<CommentDetailsState>(CommentDetailsState.CommentDetailsLoading)
    val state: StateFlow<CommentDetailsState>
        get() = mutableState.asStateFlow()
    /**
     * send on this channel waits for a receiver, because no capacity is given. That wait only
     * holds up the coroutine launched for one action.
     */
    private val mutableEffects = Channel<CommentNavigation>()
    val effects: Flow<CommentNavigation>
        get() = mutableEffects.receiveAsFlow()

    fun onAction(action: CommentDetailsAction) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            actionProcessor.process(action, state.value).apply {
                // retry until the new state is set
                while (!mutableState.compareAndSet(mutableState.value, this.state));
                // Recursion ends only when the store returns no further action. Each step launches
                // a new coroutine, so nothing grows on the call stack.
                this.action?.let { onAction(it) }
                this.event?.let { mutableEffects.send(it) }
            }
        }
    }
}
