/*
 * Handles a refresh on a loaded list by marking it as refreshing, keeping the current articles,
 * and chaining the screen-load action. Because the flag is set, that action then reloads the first
 * page.
 */
package headlines.reducer

import app.mvi.Reducer
import app.mvi.Reducer.Result
import kotlin.reflect.KClass
import news.ArticlesState
import news.NewsEvent
import news.NewsNavigation

class ShowErrorReducer : Reducer<NewsEvent.Refresh, ArticlesState.Success, NewsEvent, NewsNavigation> {
    override val actionClass: KClass<NewsEvent.Refresh> = NewsEvent.Refresh::class

    override suspend fun process(
        action: NewsEvent.Refresh,
        state: ArticlesState.Success
    ): Result<ArticlesState.Success, NewsEvent, NewsNavigation> {
        return next(
            nextState = state.copy(data = state.data.copy(isRefreshing = true)),
            nextAction = NewsEvent.ScreenLoad
        )
    }
}
