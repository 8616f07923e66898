/*
 * Handles a comment-icon click on a loaded article. It records the comments-footer analytics
 * event, keeps the state as it is and emits an effect that opens the comments screen with the
 * article's comment parameters.
 */
package app.article.analysis

import analytics16.ArticleAnalytics
import app.analysis.article.ArticleEffect
import app.analysis.article.ArticleEvent
import app.analysis.article.ArticleState
import app.mvi.Reducer
import kotlin.reflect.KClass

/**
 * Track analytics on comment icon click and open the comments screen.
 */
class ArticleAnalyticsReducer(
    private val analysisArticleAnalytics: ArticleAnalytics
) : Reducer<ArticleEvent.CommentIconClicked, ArticleState.Loaded, ArticleEvent, ArticleEffect> {
    override val actionClass: KClass<ArticleEvent.CommentIconClicked> = ArticleEvent.CommentIconClicked::class
    override suspend fun process(
        action: ArticleEvent.CommentIconClicked,
        state: ArticleState.Loaded
    ): Reducer.Result<ArticleState.Loaded, ArticleEvent, ArticleEffect> {
        val article = state.articleModel
        // Tracking runs before the result is built, so every handled click is counted, and the
        // same Loaded instance is passed back.
        analysisArticleAnalytics.trackCommentsFooter()
        return Reducer.Result(
            state,
            event = ArticleEffect.OpenArticleCommentsScreen(article.commentsParams)
        )
    }
}
