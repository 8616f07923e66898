/*
 * Keeps the news list screen state in a StateFlow that starts at Skeleton, and moves it between
 * Skeleton, Error and Loaded.
 */
package news.state

import app.errorstate.ErrorType
import app.news4.NewsItem
import app.state3.NewsListState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.collections.immutable.ImmutableList
import state.updateState as updateStateFlow

class NewsStateHolder {

    private val mutableState = MutableStateFlow<NewsListState>(NewsListState.Skeleton)
    val state: StateFlow<NewsListState> = mutableState.asStateFlow()

    /**
     * Returns null while the state is Skeleton or Error.
     */
    fun currentState(): NewsListState.Loaded? = mutableState.value as? NewsListState.Loaded

    /**
     * Passes the Loaded class to the imported helper so that the transform is applied only to the
     * Loaded state.
     */
    suspend fun updateState(newState: (NewsListState.Loaded) -> NewsListState.Loaded) {
        mutableState.updateStateFlow(NewsListState.Loaded::class, newState)
    }

    suspend fun showError(errorType: ErrorType) {
        // StateFlow drops a value equal to the current one, so repeating the same error does not
        // notify collectors.
        mutableState.emit(NewsListState.Error(type = errorType))
    }

    suspend fun showNews(
        newsItems: ImmutableList<NewsItem>,
        hasProBanner: Boolean,
    ) {
        mutableState.emit(
            NewsListState.Loaded(
                newsItems = newsItems,
                hasProBanner = hasProBanner,
            ),
        )
    }

    suspend fun reset() {
        mutableState.emit(NewsListState.Skeleton)
    }
}
