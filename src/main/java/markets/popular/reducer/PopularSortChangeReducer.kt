/*
 * On a reset-background action, asks the resetter to reset the instrument with the given id in a
 * loaded list. It returns the updated success state with no follow-up action.
 */
package markets.popular.reducer

import app.mvi.Reducer
import app.screen.events.InstrumentEvent
import app.screen.events.LoadState
import app.screen.events.ScreenEvent
import markets.mapping.InstrumentSelectionResetter
import kotlin.reflect.KClass

class PopularSortChangeReducer(
    private val mapper: InstrumentSelectionResetter
) : Reducer<ScreenEvent.ResetBackground, LoadState.Success, ScreenEvent, InstrumentEvent> {

    override val actionClass: KClass<ScreenEvent.ResetBackground> =
        ScreenEvent.ResetBackground::class

    override suspend fun process(
        action: ScreenEvent.ResetBackground,
        state: LoadState.Success
    ): Reducer.Result<LoadState.Success, ScreenEvent, InstrumentEvent> {
        // Only the instruments list is replaced; other fields of the state and its data carry over
        // through copy, and null means no extra screen event is queued.
        return toResult(state.copy(
            data = state.data.copy(
                instruments = mapper.resetInstrument(
                    state.data.instruments,
                    action.instrumentId
                )
            )
        ),null)
    }
}
