/*
 * Sets the state to Loading and chains LoadScreenData with the same navigation data, so
 * LoadScreenDataReducer repeats the load. Because the navigation data travels in the action, the
 * retry works from an Error state that holds no article.
 */
package news.article.reducers

import app.article.event.ArticleEvent
import app.article.event.ArticleNavigationEvent
import app.article.event.ArticleState
import app.mvi.Reducer
import kotlin.reflect.KClass

/**
 * Reload from the error screen: shows Loading, then loads the same article again.
 */
class RetryLoadReducer : Reducer<ArticleEvent.OnReloadClick, ArticleState, ArticleEvent, ArticleNavigationEvent> {
    override val actionClass: KClass<ArticleEvent.OnReloadClick> = ArticleEvent.OnReloadClick::class

    override suspend fun process(
        action: ArticleEvent.OnReloadClick,
        state: ArticleState,
    ): Reducer.Result<ArticleState, ArticleEvent, ArticleNavigationEvent> =
        next(ArticleState.Loading, ArticleEvent.LoadScreenData(action.navigationDataModel))
}
