package app.article.analysis

import app.analysis.article.ArticleEffect
import app.analysis.article.ArticleEvent
import app.analysis.article.ArticleState
import app.mvi.Reducer
import app.zoom.ZoomControl
import kotlin.reflect.KClass

/**
 * Persists the selected article-text zoom through [articleZoomRepository] and
 * updates the article model's text zoom so the UI repaints with the new size.
 */
class ArticleZoomReducer(
    private val articleZoomRepository: ZoomControl,
) : Reducer<ArticleEvent.UpdateTextSize, ArticleState.Loaded, ArticleEvent, ArticleEffect> {
    override val actionClass: KClass<ArticleEvent.UpdateTextSize> =
        ArticleEvent.UpdateTextSize::class

    override suspend fun process(
        action: ArticleEvent.UpdateTextSize,
        state: ArticleState.Loaded,
    ): Reducer.Result<ArticleState.Loaded, ArticleEvent, ArticleEffect> {
        // The zoom is stored first, then copied into textZoom unchanged; no range check happens
        // here.
        articleZoomRepository.setZoom(action.zoom)
        val updated = state.copy(
            articleModel = state.articleModel.copy(finalZoomLevel = action.zoom),
        )
        // No event or effect; the new textZoom in the state alone drives the repaint.
        return result(updated, null)
    }
}
