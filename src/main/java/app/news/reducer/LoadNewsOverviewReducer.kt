/*
 * Turns a LoadNewsOverview action into a new state by fetching the overview for the action's
 * instrument. A non-empty result becomes Loaded with that instrument id and its items, while an
 * empty list or a failure becomes Error. No event or follow-up action is emitted, so this is the
 * end of the load chain.
 */
package app.news.reducer

import app.monitoring.Result
import app.mvi.Reducer
import app.news.navigation2.ArticleNavigationEvent
import app.state3.InstrumentItemsState
import investing.news.GetNewsOverviewUseCase
import newsbanner.NewsOverviewAction
import newsbanner.NewsOverviewAction.LoadNewsOverview

class LoadNewsOverviewReducer(
    private val getNewsOverviewUseCase: GetNewsOverviewUseCase,
) : Reducer<LoadNewsOverview, InstrumentItemsState, NewsOverviewAction, ArticleNavigationEvent> {

    override val actionClass = LoadNewsOverview::class

    override suspend fun process(
        action: LoadNewsOverview,
        state: InstrumentItemsState
    ): Reducer.Result<InstrumentItemsState, NewsOverviewAction, ArticleNavigationEvent> =
        getNewsOverviewUseCase.execute(action.instrumentId).let { result ->
            when(result) {
                // An empty overview is shown as an error
                is Result.Success ->
                    result.value
                        .takeIf { it.isNotEmpty() }
                        ?.let { InstrumentItemsState.Loaded(action.instrumentId, it) }
                        ?: InstrumentItemsState.Error

                is Result.Failure -> InstrumentItemsState.Error
            }
        }.let { Reducer.Result(state = it) }
}
