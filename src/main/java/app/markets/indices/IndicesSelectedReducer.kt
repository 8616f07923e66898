/*
 * Turns an instrument click into an OpenInstrument command that carries the clicked id. It returns
 * the same state object, so the screen's state stays unchanged.
 */
package app.markets.indices

import app.mvi.Reducer
import kotlin.reflect.KClass
import state2.Action2 as Action
import state2.Command
import state2.ViewState

/**
 * Reducer for handling the InstrumentClicked action.
 */
public class IndicesSelectedReducer : Reducer<Action.InstrumentClicked, ViewState, Action, Command> {
    override val actionClass: KClass<Action.InstrumentClicked> = Action.InstrumentClicked::class

    override suspend fun process(
        action: Action.InstrumentClicked,
        state: ViewState
    ): Reducer.Result<ViewState, Action, Command> =
        Reducer.Result(state, event = Command.OpenInstrument(action.instrumentId))
}
