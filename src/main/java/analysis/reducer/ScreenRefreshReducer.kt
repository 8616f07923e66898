package analysis.reducer

import app.feed2.ArticlesNavigationData
import app.feed2.LoadState
import app.feed2.NavEvent
import app.feed2.UiEvent
import app.mvi.Reducer

/** Pull to refresh: the list shows it is refreshing and loads its first page again. */
internal class ScreenRefreshReducer : Reducer<UiEvent.Refresh, LoadState.Success, UiEvent, NavEvent> {

    override val actionClass = UiEvent.Refresh::class

    override suspend fun process(
        action: UiEvent.Refresh,
        state: LoadState.Success,
    ): Reducer.Result<LoadState.Success, UiEvent, NavEvent> = toResult(
        state.copy(data = state.data.copy(isRefreshing = true)),
        UiEvent.ScreenLoad(ArticlesNavigationData(state.data.title, state.data.screenId, state.data.entryPoint)),
    )
}
