/*
 * Handles Reload whatever the current state is. It resets the screen to Loading and emits a
 * ScreenLoad for the same news tab.
 */
package app.news.reducers2

import app.mvi.Reducer
import app.mvi.Reducer.Result
import app.news.screen.ScreenEvent
import app.news.screen.ScreenState
import app.news.screen.SearchEvent

internal class ForwardingReducer :
    Reducer<ScreenEvent.Reload, ScreenState, ScreenEvent, SearchEvent> {
    override val actionClass = ScreenEvent.Reload::class

    override suspend fun process(
        action: ScreenEvent.Reload,
        state: ScreenState,
    ): Result<ScreenState, ScreenEvent, SearchEvent> =
        ScreenState.Loading.toResult(ScreenEvent.ScreenLoad(action.newsTab))
}
