/*
 * Handles UpdateTextSize on a loaded article in two steps: the new zoom is stored, then copied
 * into the state.
 */
package news.article.reducers

import app.article.event.ArticleEvent
import app.article.event.ArticleNavigationEvent
import app.article.event.ArticleState
import app.mvi.Reducer
import app.zoom.ZoomControl
import kotlin.reflect.KClass

/**
 * Keeps the chosen text size for later articles and shows this one in it.
 */
class ZoomArticleReducer(
    private val articleZoomRepository: ZoomControl,
) : Reducer<ArticleEvent.UpdateTextSize, ArticleState.Loaded, ArticleEvent, ArticleNavigationEvent> {
    override val actionClass: KClass<ArticleEvent.UpdateTextSize> = ArticleEvent.UpdateTextSize::class

    override suspend fun process(
        action: ArticleEvent.UpdateTextSize,
        state: ArticleState.Loaded,
    ): Reducer.Result<ArticleState.Loaded, ArticleEvent, ArticleNavigationEvent> {
        // The zoom is stored through ZoomControl first, then copied into the article model, so the
        // current state carries the new size without a reload.
        articleZoomRepository.setZoom(action.zoom)
        return next(state.copy(articleModel = state.articleModel.copy(zoom = action.zoom)))
    }
}
