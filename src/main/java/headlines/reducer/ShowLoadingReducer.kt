/*
 * Handles a request for more articles on a loaded list by setting isLoadingPage to true and
 * chaining the page-load action, which fetches the next page and clears the flag again.
 */
package headlines.reducer

import app.mvi.Reducer
import app.mvi.Reducer.Result
import kotlin.reflect.KClass
import news.ArticlesState
import news.NewsEvent
import news.NewsNavigation

class ShowLoadingReducer : Reducer<NewsEvent.PageLoadRequested, ArticlesState.Success, NewsEvent, NewsNavigation> {
    override val actionClass: KClass<NewsEvent.PageLoadRequested> = NewsEvent.PageLoadRequested::class

    override suspend fun process(
        action: NewsEvent.PageLoadRequested,
        state: ArticlesState.Success
    ): Result<ArticlesState.Success, NewsEvent, NewsNavigation> {
        return next(
            nextState = state.copy(
                data = state.data.copy(isLoadingPage = true)
            ),
            nextAction = NewsEvent.PageLoad
        )
    }
}
