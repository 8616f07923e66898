/*
 * Runs a reducer loop. Each action is processed against the current state under a mutex, and the
 * result becomes the new state. Any navigation event is then sent to collectors, and any follow-up
 * action is dispatched through onAction again. State starts as Loading.
 */
package news.headlines.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import headlines.reducer.CombinedReducer
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.util3.CoroutineDispatchers
import news.ArticlesState
import news.NewsEvent
import news.NewsNavigation

class BreakingNewsViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: CombinedReducer,
) : ViewModel() {
    private val mutableState = MutableStateFlow<ArticlesState>(ArticlesState.Loading)
    val state = mutableState.asStateFlow()

    /**
     * A default Channel is rendezvous, so send suspends until a collector receives, and
     * receiveAsFlow hands each event to just one collector.
     */
    private val actions = Channel<NewsNavigation>()
    val navigationEvents = actions.receiveAsFlow()
    private val stateMutex = Mutex()

    fun onAction(action: NewsEvent) {
        viewModelScope.launch(coroutineContextProvider.defaultDispatcher) {
            // The lock stops two concurrent actions from both reading the same old state and
            // overwriting each other's result. Sending the event and dispatching the follow-up
            // happen after the lock is released.
            val result = stateMutex.withLock {
                val processed = actionProcessor.process(action, state.value)
                mutableState.update { processed.state }
                processed
            }
            result.event?.let { navigationEvent ->
                actions.send(navigationEvent)
            }
            result.action?.let { newAction ->
                onAction(newAction)
            }
        }
    }
}
