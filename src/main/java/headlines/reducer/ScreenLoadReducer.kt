/*
 * Loads the first page of articles for the headlines screen and builds the state from it,
 * reporting the screen view on every call. A loaded list that is not refreshing is kept as is, so
 * repeated screen loads do not fetch again. The refresh and reset reducers reach a fresh load by
 * setting isRefreshing or by moving to Loading first.
 */
package headlines.reducer

import app.headlines2.LoadArticlesPageUseCase
import app.monitoring.Result
import app.mvi.Reducer
import errors.ExceptionClassifier
import kotlin.reflect.KClass
import news.ArticlesState
import news.BreakingNewsData
import news.NewsEvent
import news.NewsNavigation
import news.tracking.NewsGridTracker

class ScreenLoadReducer(
    private val errorMapper: ExceptionClassifier,
    private val analytics: NewsGridTracker,
    private val useCase: LoadArticlesPageUseCase,
) : Reducer<NewsEvent.ScreenLoad, ArticlesState, NewsEvent, NewsNavigation> {
    override val actionClass: KClass<NewsEvent.ScreenLoad> = NewsEvent.ScreenLoad::class

    override suspend fun process(
        action: NewsEvent.ScreenLoad,
        state: ArticlesState,
    ): Reducer.Result<ArticlesState, NewsEvent, NewsNavigation> {
        analytics.trackHeadlinesView()

        if (state is ArticlesState.Success && !state.data.isRefreshing) {
            return next(state, null)
        }

        // Success replaces any earlier articles rather than merging them, and failure becomes an
        // error state with the classified cause.
        return when (val result = useCase.loadPage(page = 1)) {
            is Result.Failure -> next(ArticlesState.Error(errorMapper.classify(result.error)), null)
            is Result.Success -> {
                val newState = ArticlesState.Success(
                    BreakingNewsData(
                        articles = result.value.articles,
                        isRefreshing = false,
                        isLoadingPage = false,
                        nextPage = result.value.nextPage
                    )
                )
                next(newState, null)
            }
        }
    }
}
