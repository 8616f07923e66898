/*
 * Starting from Loading, each action is handed with the current state to the processor, whose
 * result supplies the new state, an optional event and an optional follow-up action.
 */
package articleview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.article.model.ArticleContentEvent
import app.article.model.ArticleLoadState
import app.article.model.ArticleContentState as ArticleViewAction
import app.store3.CalendarStore as ArticleContentStore
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ArticleViewViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: ArticleContentStore,
) : ViewModel() {

    /**
     * The cast types the flow as ArticleLoadState rather than Loading, so later states of other
     * kinds can be stored.
     */
    private val mutableState = MutableStateFlow(ArticleLoadState.Loading as ArticleLoadState)
    val state: StateFlow<ArticleLoadState> = mutableState.asStateFlow()

    /**
     * Channel() has no buffer and nothing collects it, so an effect is offered with trySend and
     * dropped when no collector waits.
     */
    private val effects = Channel<ArticleContentEvent>()
    private val effect: Flow<ArticleContentEvent> = effects.receiveAsFlow()
    private val stateMutex = Mutex()

    /**
     * Returns at once; the state changes later on the default dispatcher, so callers can't expect
     * it updated on return.
     */
    fun onAction(action: ArticleViewAction) {
        viewModelScope.launch(coroutineContextProvider.defaultDispatcher) {
            // The lock makes read, process and write one step, so concurrent actions can't start
            // from the same state and lose a result.
            val result = stateMutex.withLock {
                val processed = actionProcessor.process(action, mutableState.value)
                // Atomically replace the state with the processor's result
                while (true) {
                    val old = mutableState.value
                    if (mutableState.compareAndSet(old, processed.state)) break
                }
                processed
            }
            // Runs outside the lock; a follow-up action gets its own coroutine and takes the lock
            // afresh.
            result.event?.let { effects.trySend(it) }
            // The follow-up action sees the state just set.
            result.action?.let { onAction(it) }
        }
    }
}
