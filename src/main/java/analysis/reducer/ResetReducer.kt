package analysis.reducer

import app.feed2.LoadState
import app.feed2.NavEvent
import app.feed2.UiEvent
import app.mvi.Reducer

/** A tapped instrument tag opens the instrument; the list stays as it is. */
internal class ResetReducer : Reducer<UiEvent.InstrumentClicked, LoadState, UiEvent, NavEvent> {

    override val actionClass = UiEvent.InstrumentClicked::class

    override suspend fun process(
        action: UiEvent.InstrumentClicked,
        state: LoadState,
    ): Reducer.Result<LoadState, UiEvent, NavEvent> = toResult(state, null, NavEvent.OpenInstrument(action.id))
}
