/*
 * Turns a ticker click into an OpenInstrument navigation event with the action's instrument id. It
 * takes any ArticleState and returns it unchanged, so no article data is needed.
 */
package news.article.reducers

import app.article.event.ArticleEvent
import app.article.event.ArticleNavigationEvent
import app.article.event.ArticleState
import app.mvi.Reducer
import kotlin.reflect.KClass

/**
 * A ticker opens its instrument.
 */
class ForwardActionReducer :
    Reducer<ArticleEvent.TickerClicked, ArticleState, ArticleEvent, ArticleNavigationEvent> {
    override val actionClass: KClass<ArticleEvent.TickerClicked> = ArticleEvent.TickerClicked::class

    override suspend fun process(
        action: ArticleEvent.TickerClicked,
        state: ArticleState,
    ): Reducer.Result<ArticleState, ArticleEvent, ArticleNavigationEvent> =
        Reducer.Result(state, event = ArticleNavigationEvent.OpenInstrument(action.instrumentId))
}
