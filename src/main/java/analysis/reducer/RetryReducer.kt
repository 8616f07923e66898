package analysis.reducer

import app.feed2.LoadState
import app.feed2.NavEvent
import app.feed2.UiEvent
import app.mvi.Reducer

/** Retry after an error: the screen shows its loader and loads its first page again. */
internal class RetryReducer : Reducer<UiEvent.Reload, LoadState, UiEvent, NavEvent> {

    override val actionClass = UiEvent.Reload::class

    override suspend fun process(
        action: UiEvent.Reload,
        state: LoadState,
    ): Reducer.Result<LoadState, UiEvent, NavEvent> = toResult(LoadState.Loading, UiEvent.ScreenLoad(action.navData))
}
