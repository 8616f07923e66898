/*
 * Backs the top stories screen. onScreenLoad loads the stories and publishes Loading, then Loaded
 * or Error, through state. onAction turns article and ticker taps into one-off navigation events
 * on events, and tracks the article click in analytics before emitting its navigation. Each call
 * launches a new coroutine in viewModelScope, so pending work stops when the view model is
 * cleared.
 */
package topstories.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.search.MinoNixAnalytics
import app.monitoring.Result
import app.news.action.ArticleEvent
import app.news.action.NavigationAction
import app.news.model2.NewsState
import app.topstories.usecase.LoadTopStoriesUseCase
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class TopStoriesViewModel(
    private val contextProvider: CoroutineDispatchers,
    private val loadTopStoriesUseCase: LoadTopStoriesUseCase,
    private val topStoriesAnalytics: MinoNixAnalytics,
) : ViewModel() {

    /**
     * With no replay, an event emitted while nothing collects is dropped, and emit waits for
     * active collectors.
     */
    private val mutableEvents = MutableSharedFlow<NavigationAction>()
    val events: SharedFlow<NavigationAction> = mutableEvents.asSharedFlow()

    /**
     * Starts as Loading; calling onScreenLoad again does not reset it to Loading.
     */
    private val mutableState = MutableStateFlow<NewsState>(NewsState.Loading)
    val state: StateFlow<NewsState> = mutableState.asStateFlow()

    fun onAction(action: ArticleEvent) {

        viewModelScope.launch(contextProvider.unconfinedDispatcher) {
            when (action) {
                is ArticleEvent.OnArticleClicked -> {
                    topStoriesAnalytics.trackSelectItem(action.topStoryModel.id)
                    mutableEvents.emit(NavigationAction.OpenArticle(action.topStoryModel))
                }

                is ArticleEvent.OnTickerClick -> mutableEvents.emit(
                    NavigationAction.OpenInstrument(
                        instrumentId = action.instrumentId
                    )
                )
            }
        }
    }

    fun onScreenLoad() {
        viewModelScope.launch(contextProvider.mainDispatcher) {
            // Failure details are not used; any failure shows the same Error state.
            when (val result = loadTopStoriesUseCase.execute()) {
                is Result.Failure -> mutableState.emit(NewsState.Error)
                is Result.Success -> mutableState.emit(
                    NewsState.Loaded(
                        result.value
                    )
                )
            }
        }
    }
}
