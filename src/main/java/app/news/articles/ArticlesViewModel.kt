/*
 * Feeds each action through the reducer under a lock, publishes the new state as a StateFlow,
 * sends any effect over a channel, and re-dispatches any follow-up action the reducer returns.
 */
package app.news.articles

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.feed.OpenEvent as ArticleEffect
import app.feed.ArticleEvent
import app.feed.ArticlesState
import app.news.reducers.MainReducer
import app.util3.CoroutineDispatchers as DispatcherProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ArticlesViewModel(
    private val coroutineContextProvider: DispatcherProvider,
    private val actionProcessor: MainReducer,
    ) : ViewModel() {
    private val mutableState: MutableStateFlow<ArticlesState> = MutableStateFlow(ArticlesState.Loading)
    val state: StateFlow<ArticlesState> get() = mutableState.asStateFlow()
    /**
     * The channel has default capacity, so send suspends until an eventFlow collector receives,
     * and each effect reaches only one collector.
     */
    private val events: Channel<ArticleEffect> = Channel()
    val eventFlow: Flow<ArticleEffect> get() = events.receiveAsFlow()
    private val stateMutex = Mutex()

    fun onAction(action: ArticleEvent) {
        viewModelScope.launch(coroutineContextProvider.defaultDispatcher) {
            // Reading, processing and writing happen under one lock, so concurrent actions cannot
            // start from the same stale state and overwrite each other.
            val result = stateMutex.withLock {
                val processed = actionProcessor.process(action = action, state = state.value)
                mutableState.update { processed.state }
                processed
            }
            result.event?.let { events.send(it) }
            // The follow-up is queued as a fresh call, so it waits for the lock like any other
            // action.
            result.action?.let { onAction(it) }
        }
    }
}
