/*
 * Drops any current state to Loading and chains the screen-load action. Because Loading is not a
 * loaded state, that action fetches the first page again.
 */
package headlines.reducer

import app.mvi.Reducer
import app.mvi.Reducer.Result
import kotlin.reflect.KClass
import news.ArticlesState
import news.NewsEvent
import news.NewsNavigation

class ResetStateReducer : Reducer<NewsEvent.Reload, ArticlesState, NewsEvent, NewsNavigation> {
    override val actionClass: KClass<NewsEvent.Reload> = NewsEvent.Reload::class

    override suspend fun process(
        action: NewsEvent.Reload,
        state: ArticlesState,
    ): Result<ArticlesState, NewsEvent, NewsNavigation> {
        return next(ArticlesState.Loading, nextAction = NewsEvent.ScreenLoad)
    }
}
