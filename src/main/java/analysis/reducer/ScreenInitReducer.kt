package analysis.reducer

import app.feed2.LoadState
import app.feed2.NavEvent
import app.feed2.UiEvent
import app.mvi.Reducer

/** The end of the list is reached: the list shows its page loader and the next page is loaded. */
internal class ScreenInitReducer : Reducer<UiEvent.PageLoadRequested, LoadState.Success, UiEvent, NavEvent> {

    override val actionClass = UiEvent.PageLoadRequested::class

    override suspend fun process(
        action: UiEvent.PageLoadRequested,
        state: LoadState.Success,
    ): Reducer.Result<LoadState.Success, UiEvent, NavEvent> =
        if (state.data.isLoadingPage || state.data.nextPage == null) toResult(state, null)
        else toResult(state.copy(data = state.data.copy(isLoadingPage = true)), UiEvent.PageLoad)
}
