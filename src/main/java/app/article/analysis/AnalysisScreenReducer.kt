/*
 * Handles only the text-size icon click on a loaded article; the actual zoom change arrives
 * separately as UpdateTextSize and is handled by ArticleZoomReducer.
 */
package app.article.analysis

import analytics16.ArticleAnalytics
import app.analysis.article.ArticleEffect
import app.analysis.article.ArticleEvent
import app.analysis.article.ArticleState
import app.mvi.Reducer
import kotlin.reflect.KClass

/**
 * Tracks a click on the text-size icon; the state is left unchanged.
 */
class AnalysisScreenReducer(
    private val analysisArticleAnalytics: ArticleAnalytics,
) : Reducer<ArticleEvent.TextSizeIconClicked, ArticleState.Loaded, ArticleEvent, ArticleEffect> {
    override val actionClass: KClass<ArticleEvent.TextSizeIconClicked> =
        ArticleEvent.TextSizeIconClicked::class

    override suspend fun process(
        action: ArticleEvent.TextSizeIconClicked,
        state: ArticleState.Loaded,
    ): Reducer.Result<ArticleState.Loaded, ArticleEvent, ArticleEffect> {
        analysisArticleAnalytics.trackTextSizeSwitcher()
        // Tracking happens before the result is built; the null second argument means no follow-up
        // ArticleEvent is queued.
        return result(state, null)
    }
}
