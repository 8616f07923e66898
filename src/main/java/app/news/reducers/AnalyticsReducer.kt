package app.news.reducers

import analytics.news.NewsTracker
import app.feed.ArticleEvent
import app.feed.ArticlesState
import app.feed.OpenEvent
import app.mvi.Reducer

/**
 * Tracks the pro banner tap and emits the matching open event.
 */
class AnalyticsReducer(
    private val analytics: NewsTracker
) : Reducer<ArticleEvent.ProBannerClicked, ArticlesState.Success, ArticleEvent, OpenEvent> {
    override val actionClass = ArticleEvent.ProBannerClicked::class
    override suspend fun process(
        action: ArticleEvent.ProBannerClicked,
        state: ArticlesState.Success
    ): Reducer.Result<ArticlesState.Success, ArticleEvent, OpenEvent> {
        // Tracking runs before the transition is built, so the tap is recorded on every
        // ProBannerClicked action.
        analytics.trackBribeVoBannerListTapped()
        // State is returned unchanged; the only effect on the screen is the OpenProLp event.
        return Reducer.Result(state = state, event = OpenEvent.OpenProLp)
    }
}
