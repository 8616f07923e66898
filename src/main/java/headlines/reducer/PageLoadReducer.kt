/*
 * Loads the next page of articles into a loaded list and merges it with the articles already
 * shown. Its action is the one chained by the reducer that sets isLoadingPage to true, and each
 * return path here sets the flag back to false. A failed load clears nextPage, so later page loads
 * do nothing.
 */
package headlines.reducer

import app.headlines2.LoadArticlesPageUseCase
import app.monitoring.Result
import app.mvi.Reducer
import kotlin.reflect.KClass
import kotlinx.collections.immutable.toImmutableList
import news.ArticlesState
import news.NewsEvent
import news.NewsNavigation

class PageLoadReducer(
    private val useCase: LoadArticlesPageUseCase
) : Reducer<NewsEvent.PageLoad, ArticlesState.Success, NewsEvent, NewsNavigation> {
    override val actionClass: KClass<NewsEvent.PageLoad> = NewsEvent.PageLoad::class

    override suspend fun process(
        action: NewsEvent.PageLoad,
        state: ArticlesState.Success
    ): Reducer.Result<ArticlesState.Success, NewsEvent, NewsNavigation> {
        val loadingState = state.copy(
            data = state.data.copy(isLoadingPage = false)
        )
        // With no next page known, nothing is loaded and only the flag is cleared.
        val nextPage = loadingState.data.nextPage ?: return next(loadingState, null)

        return when (val loadResult = useCase.loadPage(nextPage)) {
            is Result.Success -> {
                // Duplicates by id keep the first copy: ids 1,2,3 plus a page of 3,4 give 1,2,3,4.
                val mergedArticles = (state.data.articles + loadResult.value.articles)
                    .distinctBy { it.id }
                    .toImmutableList()

                val successState = loadingState.copy(
                    data = state.data.copy(
                        articles = mergedArticles,
                        isLoadingPage = false,
                        nextPage = loadResult.value.nextPage
                    )
                )
                next(successState, null)
            }
            is Result.Failure -> next(
                loadingState.copy(
                    data = loadingState.data.copy(nextPage = null)
                ),
                null
            )
        }
    }
}
