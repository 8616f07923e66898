/*
 * Answers SearchClicked by emitting SearchEvent.OpenSearch as a one-off event and leaving the
 * screen state as it is.
 */
package app.news.reducers2

import app.mvi.Reducer
import app.mvi.Reducer.Result
import app.news.screen.ScreenEvent
import app.news.screen.ScreenState
import app.news.screen.SearchEvent

internal class IdleReducer: Reducer<ScreenEvent.SearchClicked, ScreenState, ScreenEvent, SearchEvent> {
    override val actionClass = ScreenEvent.SearchClicked::class

    override suspend fun process(
        action: ScreenEvent.SearchClicked,
        state: ScreenState
    ): Result<ScreenState, ScreenEvent, SearchEvent> =
        Result(state, event = SearchEvent.OpenSearch)
}
