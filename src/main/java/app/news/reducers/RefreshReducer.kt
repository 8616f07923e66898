/*
 * Handles a ticker tap by emitting an OpenInstrument event for the tapped id and recording the tap
 * in analytics.
 */
package app.news.reducers

import analytics.news.NewsTracker
import app.feed.ArticleEvent
import app.feed.ArticlesState
import app.feed.OpenEvent
import app.mvi.Reducer

internal class RefreshReducer(private val analytics: NewsTracker) :
    Reducer<ArticleEvent.InstrumentClicked, ArticlesState, ArticleEvent, OpenEvent> {
    override val actionClass = ArticleEvent.InstrumentClicked::class

    /**
     * This reducer accepts any ArticlesState, not only Success, so it works in every state;
     * tracking runs through also, after the result is built.
     */
    override suspend fun process(
        action: ArticleEvent.InstrumentClicked,
        state: ArticlesState,
    ): Reducer.Result<ArticlesState, ArticleEvent, OpenEvent> =
        Reducer.Result<ArticlesState, ArticleEvent, OpenEvent>(
            state,
            event = OpenEvent.OpenInstrument(action.id)
        ).also { analytics.trackTickerTapped() }
}
