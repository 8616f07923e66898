/*
 * Applies socket updates to a loaded indices screen. The mapper merges the action's event data
 * into the current instrument list. The result copies the Success state with only that list
 * replaced, and passes null as the follow-up action.
 */
package app.markets.indices

import app.mvi.Reducer
import kotlin.reflect.KClass
import markets.mapping.SocketUpdateMapper
import state2.Action2 as Action
import state2.Command
import state2.ViewState

/**
 * Reducer for handling Socket update action from the loaded state.
 */
public class IndicesSortReducer(
    private val mapper: SocketUpdateMapper,
) : Reducer<Action.SocketUpdate, ViewState.Success, Action, Command> {
    override val actionClass: KClass<Action.SocketUpdate> = Action.SocketUpdate::class

    override suspend fun process(
        action: Action.SocketUpdate,
        state: ViewState.Success
    ): Reducer.Result<ViewState.Success, Action, Command> =
        state.copy(
            data =
                state.data.copy(
                    instruments = mapper.applySocketEvents(state.data.instruments, action.data),
                ),
        ).toResult(null)
}
