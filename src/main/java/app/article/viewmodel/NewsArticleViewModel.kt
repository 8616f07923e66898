/*
 * Holds the article screen's state and turns each incoming event into a new state, an optional
 * one-off navigation event and an optional follow-up event. onAction runs the reducer on the main
 * dispatcher with the current state value, publishes the returned state through state, then sends
 * any navigation event through the channel that getEffects exposes.
 */
package app.article.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.article.event.ArticleEvent
import app.article.event.ArticleNavigationEvent
import app.article.event.ArticleState
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import reducer2.ReducerStore

class NewsArticleViewModel internal constructor(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: ReducerStore,
) : ViewModel() {

    private val mutableState = MutableStateFlow<ArticleState>(ArticleState.Loading)
    val state = mutableState.asStateFlow()

    fun getEffects(): Flow<ArticleNavigationEvent> = effects
    /**
     * Created with default capacity, so the channel is rendezvous: send suspends until a
     * getEffects collector takes the event, and that delays the follow-up event.
     */
    private val mutableEffects = Channel<ArticleNavigationEvent>()
    private val effects = mutableEffects.receiveAsFlow()

    fun onAction(action: ArticleEvent) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val reduceResult = actionProcessor.process(action, mutableState.value)
            mutableState.update { reduceResult.state }
            reduceResult.event?.let { mutableEffects.send(it) }
            // A follow-up action produced by the reducer is processed in turn.
            reduceResult.action?.let { onAction(it) }
        }
    }
}
