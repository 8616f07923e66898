/*
 * Applies an exchange update to a loaded indices screen. The mapper merges the action's market
 * event data into the current instrument list. The state is then copied with only that list
 * replaced, and null is passed as the follow-up action.
 */
package app.markets.indices

import app.mvi.Reducer
import kotlin.reflect.KClass
import markets.mapping.InstrumentEventUpdater
import state2.Action2 as Action
import state2.Command
import state2.ViewState

/**
 * Reducer for handling Exchange update action from the loaded state.
 */
public class IndicesUpdateReducer(
    private val mapper: InstrumentEventUpdater,
) : Reducer<Action.ExchangeUpdate, ViewState.Success, Action, Command> {
    override val actionClass: KClass<Action.ExchangeUpdate> = Action.ExchangeUpdate::class

    override suspend fun process(
        action: Action.ExchangeUpdate,
        state: ViewState.Success
    ): Reducer.Result<ViewState.Success, Action, Command> =
        state.copy(
            data =
                state.data.copy(
                    instruments = mapper.applyMarketEvent(state.data.instruments, action.data),
                ),
        ).toResult(null)
}
