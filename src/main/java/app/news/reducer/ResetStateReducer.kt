/*
 * Handles RefreshData by switching the state to Loading and chaining a LoadNewsOverview action for
 * the same instrument, so a refresh reuses the normal load path.
 */
package app.news.reducer

import app.mvi.Reducer
import app.news.navigation2.ArticleNavigationEvent
import app.state3.InstrumentItemsState
import newsbanner.NewsOverviewAction
import newsbanner.NewsOverviewAction.LoadNewsOverview
import newsbanner.NewsOverviewAction.RefreshData

class ResetStateReducer() : Reducer<RefreshData, InstrumentItemsState, NewsOverviewAction, ArticleNavigationEvent> {
    override val actionClass = RefreshData::class

    override suspend fun process(
        action: RefreshData,
        state: InstrumentItemsState
    ): Reducer.Result<InstrumentItemsState, NewsOverviewAction, ArticleNavigationEvent> =
        Reducer.Result(
            state = InstrumentItemsState.Loading,
            action = LoadNewsOverview(action.instrumentId)
        )
}
