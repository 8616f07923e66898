/*
 * Handles a click on an analysis article by reporting it to analytics and emitting an event that
 * opens that article by id, leaving the state unchanged.
 */
package app.news.reducers

import analytics.news.NewsTracker
import app.feed.ArticleEvent
import app.feed.ArticlesState
import app.feed.OpenEvent
import app.mvi.Reducer
import app.tabs.MainTab

internal class FeaturedToggleReducer(private val analytics: NewsTracker) :
    Reducer<ArticleEvent.AnalysisArticleClicked, ArticlesState.Success, ArticleEvent, OpenEvent> {
    override val actionClass = ArticleEvent.AnalysisArticleClicked::class

    override suspend fun process(
        action: ArticleEvent.AnalysisArticleClicked,
        state: ArticlesState.Success,
    ): Reducer.Result<ArticlesState.Success, ArticleEvent, OpenEvent> {

        // The analytics flag is true only when the current screen is the FEATURED tab, so the same
        // click is reported differently on other tabs.
        val isFeatured = state.data.screenId == MainTab.FEATURED.screenId
        analytics.trackAnalysisOpinionComponent(isFeatured = isFeatured)

        return Reducer.Result(
            state,
            event = OpenEvent.OpenAnalysisArticle(id = action.data.id)
        )
    }
}
