/*
 * Maps the search icon click straight to OpenNewsArticlesSearch. It needs no article data, so it
 * accepts any ArticleState, such as Loading or Error, and returns the state it was given.
 */
package news.article.reducers

import app.article.event.ArticleEvent
import app.article.event.ArticleNavigationEvent
import app.article.event.ArticleState
import app.mvi.Reducer
import kotlin.reflect.KClass

/**
 * The search icon opens the news search; the state is unchanged.
 */
class PassThroughReducer :
    Reducer<ArticleEvent.NewsSearchClicked, ArticleState, ArticleEvent, ArticleNavigationEvent> {
    override val actionClass: KClass<ArticleEvent.NewsSearchClicked> = ArticleEvent.NewsSearchClicked::class

    override suspend fun process(
        action: ArticleEvent.NewsSearchClicked,
        state: ArticleState,
    ): Reducer.Result<ArticleState, ArticleEvent, ArticleNavigationEvent> =
        Reducer.Result(state, event = ArticleNavigationEvent.OpenNewsArticlesSearch)
}
