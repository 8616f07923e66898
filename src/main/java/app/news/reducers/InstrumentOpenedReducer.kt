/*
 * Handles an article click by reporting the tap to analytics and then emitting an OpenArticle
 * event, leaving the state unchanged.
 */
package app.news.reducers

import analytics.news.NewsTracker
import app.feed.ArticleEvent
import app.feed.ArticlesState
import app.feed.OpenEvent
import app.mvi.Reducer

internal class InstrumentOpenedReducer(
    private val analytics: NewsTracker,
) : Reducer<ArticleEvent.ArticleClicked, ArticlesState.Success, ArticleEvent, OpenEvent> {

    override val actionClass = ArticleEvent.ArticleClicked::class

    override suspend fun process(
        action: ArticleEvent.ArticleClicked,
        state: ArticlesState.Success,
    ): Reducer.Result<ArticlesState.Success, ArticleEvent, OpenEvent> {
        // The tracker receives the full loaded item list together with the clicked item, so it can
        // relate the tap to the rest of the feed.
        analytics.trackNewsArticleTapped(state.data.items, action.data)
        // The event takes the id and title from the clicked item, and the screenId and smlLink
        // from the current state.
        return Reducer.Result(
            state,
            event = OpenEvent.OpenArticle(
                id = action.data.id,
                title = action.data.title,
                screenId = state.data.screenId,
                smlLink = state.data.smlLink
            )
        )
    }
}
