/*
 * Responds to the analysis search click in any article state. It keeps the state and emits the
 * effect that opens the analysis articles search, using no data from either the state or the
 * event.
 */
package app.article.analysis

import app.analysis.article.ArticleEffect
import app.analysis.article.ArticleEvent
import app.analysis.article.ArticleState
import app.mvi.Reducer
import kotlin.reflect.KClass

/**
 * Opens the analysis articles search.
 */
class NoOpArticleReducer : Reducer<ArticleEvent.AnalysisSearchClicked, ArticleState, ArticleEvent, ArticleEffect> {
    override val actionClass: KClass<ArticleEvent.AnalysisSearchClicked> = ArticleEvent.AnalysisSearchClicked::class
    override suspend fun process(
        action: ArticleEvent.AnalysisSearchClicked,
        state: ArticleState
    ): Reducer.Result<ArticleState, ArticleEvent, ArticleEffect> {
        return Reducer.Result(state, event = ArticleEffect.OpenAnalysisArticlesSearch)
    }
}
