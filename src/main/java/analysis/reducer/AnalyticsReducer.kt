/*
 * Handles an article tap on a loaded list. It sends the tap and the current items to the tracker,
 * finds the tapped article's title among the list items, and returns the unchanged state with a
 * navigation event that opens that article.
 */
package analysis.reducer

import analytics7.AnalyticsTracker
import app.feed2.FeedItem
import app.feed2.LoadState
import app.feed2.NavEvent
import app.feed2.UiEvent
import app.mvi.Reducer

/** A tapped article is reported with its place in the list and opened. */
internal class AnalyticsReducer(
    private val analytics: AnalyticsTracker,
) : Reducer<UiEvent.ArticleClicked, LoadState.Success, UiEvent, NavEvent> {

    override val actionClass = UiEvent.ArticleClicked::class

    override suspend fun process(
        action: UiEvent.ArticleClicked,
        state: LoadState.Success,
    ): Reducer.Result<LoadState.Success, UiEvent, NavEvent> {
        analytics.trackArticleTapped(action.id, state.data.items)
        // Only Article items are searched. An id with no matching article gives an empty title,
        // not null.
        val title = state.data.items.filterIsInstance<FeedItem.Article>().firstOrNull { it.id == action.id }?.title.orEmpty()
        return toResult(state, null, NavEvent.OpenArticle(action.id, title))
    }
}
