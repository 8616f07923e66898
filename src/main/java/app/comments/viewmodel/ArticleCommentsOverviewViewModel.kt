/*
 * Turns each CommentDetailsAction into a new CommentDetailsState and an optional navigation effect
 * by passing it to PrimaryStateStore along with the current state. The screen starts in
 * CommentDetailsLoading, observes state and collects effects. Each call to onAction launches its
 * own coroutine, so results from several actions may be in flight at once.
 */
package app.comments.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.comment.CommentDetailsAction
import app.comment.CommentDetailsState
import app.comment.CommentNavigation
import app.store2.PrimaryStateStore
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ArticleCommentsOverviewViewModel(
    private val actionProcessor: PrimaryStateStore,
    private val coroutineContextProvider: CoroutineDispatchers,
) : ViewModel() {
    private val mutableState = MutableStateFlow<CommentDetailsState>(CommentDetailsState.CommentDetailsLoading)
    val state: StateFlow<CommentDetailsState>
        get() = mutableState.asStateFlow()
    /**
     * Created without a capacity, so send suspends until a collector of effects takes the event,
     * and each event reaches only one collector.
     */
    private val mutableEffects = Channel<CommentNavigation>()
    val effects: Flow<CommentNavigation>
        get() = mutableEffects.receiveAsFlow()

    fun onAction(action: CommentDetailsAction) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            // Publishes the new state before anything else. It then re-enters onAction for a
            // follow-up action, which launches a separate coroutine without waiting, and finally
            // sends any event.
            actionProcessor.process(action, state.value).apply {
                // retry until the new state is set
                while (!mutableState.compareAndSet(mutableState.value, this.state));
                this.action?.let { onAction(it) }
                this.event?.let { mutableEffects.send(it) }
            }
        }
    }
}
