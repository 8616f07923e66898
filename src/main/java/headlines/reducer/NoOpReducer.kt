/*
 * Accepts the screen-left action on a loaded article list and answers with the same state and no
 * follow-up action, so leaving the screen changes nothing.
 */
package headlines.reducer

import app.mvi.Reducer
import app.mvi.Reducer.Result
import kotlin.reflect.KClass
import news.ArticlesState
import news.NewsEvent
import news.NewsNavigation

class NoOpReducer : Reducer<NewsEvent.ScreenLeft, ArticlesState.Success, NewsEvent, NewsNavigation> {
    override val actionClass: KClass<NewsEvent.ScreenLeft> = NewsEvent.ScreenLeft::class

    override suspend fun process(
        action: NewsEvent.ScreenLeft,
        state: ArticlesState.Success,
    ): Result<ArticlesState.Success, NewsEvent, NewsNavigation> {
        return next(state, null)
    }
}
