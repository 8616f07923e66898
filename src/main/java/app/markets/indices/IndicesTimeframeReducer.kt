/*
 * Resets the background of one instrument on a loaded indices screen. The mapper receives the
 * current instruments and the action's instrument id and returns the new list. That list replaces
 * only the instruments field in a copied Success state, and null is passed as the follow-up
 * action.
 */
package app.markets.indices

import app.mvi.Reducer
import kotlin.reflect.KClass
import markets.mapping.InstrumentSelectionResetter
import state2.Action2 as Action
import state2.Command
import state2.ViewState

/**
 * Reducer for handling reset of background color for items from the loaded state.
 */
public class IndicesTimeframeReducer(
    private val mapper: InstrumentSelectionResetter,
) : Reducer<Action.ResetBackground, ViewState.Success, Action, Command> {
    override val actionClass: KClass<Action.ResetBackground> = Action.ResetBackground::class

    override suspend fun process(
        action: Action.ResetBackground,
        state: ViewState.Success
    ): Reducer.Result<ViewState.Success, Action, Command> =
        state.copy(
            data =
                state.data.copy(
                    instruments = mapper.resetInstrument(state.data.instruments, action.instrumentId),
                ),
        ).toResult(null)
}
