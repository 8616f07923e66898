/*
 * Turns an instrument click into a navigation event that opens the instrument by the action's id.
 * It works in any articles state and returns that state unchanged.
 */
package headlines.reducer

import app.mvi.Reducer
import app.mvi.Reducer.Result
import kotlin.reflect.KClass
import news.ArticlesState
import news.NewsEvent
import news.NewsNavigation

class OpenArticleReducer : Reducer<NewsEvent.InstrumentClicked, ArticlesState, NewsEvent, NewsNavigation> {
    override val actionClass: KClass<NewsEvent.InstrumentClicked> = NewsEvent.InstrumentClicked::class

    override suspend fun process(
        action: NewsEvent.InstrumentClicked,
        state: ArticlesState,
    ): Result<ArticlesState, NewsEvent, NewsNavigation> {
        return Result(state, event = NewsNavigation.OpenInstrument(action.id))
    }
}
