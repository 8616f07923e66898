/*
 * Records a text size icon click in analytics and hands back the given state with no follow-up
 * action or navigation event. Since it accepts any ArticleState, the click is counted whatever the
 * screen shows.
 */
package news.article.reducers

import app.analytics6.ArticleAnalytics
import app.article.event.ArticleEvent
import app.article.event.ArticleNavigationEvent
import app.article.event.ArticleState
import app.mvi.Reducer
import kotlin.reflect.KClass

/**
 * Counts the opening of the text size switcher; the size itself changes through UpdateTextSize.
 */
class TrackArticleViewReducer(
    private val analytics: ArticleAnalytics,
) : Reducer<ArticleEvent.TextSizeIconClicked, ArticleState, ArticleEvent, ArticleNavigationEvent> {
    override val actionClass: KClass<ArticleEvent.TextSizeIconClicked> = ArticleEvent.TextSizeIconClicked::class

    override suspend fun process(
        action: ArticleEvent.TextSizeIconClicked,
        state: ArticleState,
    ): Reducer.Result<ArticleState, ArticleEvent, ArticleNavigationEvent> {
        analytics.trackTextSizeChange()
        return next(state)
    }
}
