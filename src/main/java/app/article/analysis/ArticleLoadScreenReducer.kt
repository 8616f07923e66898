/*
 * Turns a reload click, in any article state, into a Loading state plus a follow-up LoadScreenData
 * event that carries the click's navigation data; LoadScreenDataReducer handles that event and
 * fetches the article again.
 */
package app.article.analysis

import app.analysis.article.ArticleEffect
import app.analysis.article.ArticleEvent
import app.analysis.article.ArticleState
import app.mvi.Reducer
import kotlin.reflect.KClass

/**
 * Reload article on user click.
 */
class ArticleLoadScreenReducer : Reducer<ArticleEvent.OnReloadClick, ArticleState, ArticleEvent, ArticleEffect> {
    override val actionClass: KClass<ArticleEvent.OnReloadClick> = ArticleEvent.OnReloadClick::class
    override suspend fun process(
        action: ArticleEvent.OnReloadClick,
        state: ArticleState
    ): Reducer.Result<ArticleState, ArticleEvent, ArticleEffect> {
        return next(
            nextState = ArticleState.Loading,
            nextAction = ArticleEvent.LoadScreenData(action.navigationDataModel)
        )
    }
}
