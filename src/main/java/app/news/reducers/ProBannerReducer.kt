/*
 * Reacts to ProBannerClosed on a loaded list by calling expand on the injected Expandable, then
 * returning the Success state with banner items filtered out and no further action.
 */
package app.news.reducers

import app.feed.ArticleEvent
import app.feed.ArticlesState
import app.feed.ListItem
import app.feed.OpenEvent
import app.mvi.Reducer
import app.ui.expand.Expandable
import kotlinx.collections.immutable.toImmutableList

/**
 * Closes the pro banner and removes it from the article list.
 */
class ProBannerReducer(
    private val proBannerVisibilityManager: Expandable,
) : Reducer<ArticleEvent.ProBannerClosed, ArticlesState.Success, ArticleEvent, OpenEvent> {
    override val actionClass = ArticleEvent.ProBannerClosed::class

    override suspend fun process(
        action: ArticleEvent.ProBannerClosed,
        state: ArticlesState.Success
    ): Reducer.Result<ArticlesState.Success, ArticleEvent, OpenEvent> {
        proBannerVisibilityManager.expand()
        val data = state.data
        // removeIf drops every ProBanner entry, not only the first; if none exists, the list is
        // just copied.
        val items = state.data.items
            .toMutableList()
            .apply { removeIf { it is ListItem.ProBanner } }
        return result(
            state = state.copy(data = data.copy(items = items.toImmutableList())),
            action = null
        )
    }
}
