/*
 * Reduces each event through the action processor against the current state, stores the returned
 * state, then sends any returned effect and dispatches any follow-up action. State is read as a
 * StateFlow, and effects are read as a flow over a channel.
 */
package article.analysis.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analysis.article.ArticleEffect
import app.analysis.article.ArticleEvent
import app.analysis.article.ArticleState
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
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AnalysisArticleViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: ActionProcessor<ArticleState, ArticleEvent, ArticleEffect>,
) : ViewModel() {

    private val stateFlow = MutableStateFlow<ArticleState>(ArticleState.Loading)

    /**
     * Held across both process and update so each event is reduced against the previous event's
     * result; otherwise concurrent events could read the same state and one update would be lost.
     */
    private val stateMutex = Mutex()

    val uiState: StateFlow<ArticleState> = stateFlow.asStateFlow()

    private val eventChannel = Channel<ArticleEffect>()

    val navigationEvents: Flow<ArticleEffect> = eventChannel.receiveAsFlow()

    fun onAction(action: ArticleEvent) {
        viewModelScope.launch(context = coroutineContextProvider.unconfinedDispatcher) {
            val result = stateMutex.withLock {
                val processed = actionProcessor.process(action, stateFlow.value)
                stateFlow.update {
                    processed.state
                }
                processed
            }
            // This runs after the lock is released, so a send that suspends until a collector
            // takes the effect, or a chained action, does not hold up other events' reductions.
            result.event?.let { eventChannel.send(it) }
            // A reducer may chain a follow-up action
            result.action?.let { onAction(it) }
        }
    }

}
