/*
 * Handles ReloadData from any State by resetting to Loading and chaining an InitialLoad for the
 * same instrument, so reloads reuse the initial load path.
 */
package keystatistics5

import app.mvi.Reducer
import keystatistics.model.Action2
import keystatistics.model.Effect
import keystatistics.model.State

class ActionEffectReducer: Reducer<Action2.ReloadData, State, Action2, Effect> {

    override val actionClass = Action2.ReloadData::class

    override suspend fun process(action: Action2.ReloadData, state: State): Reducer.Result<State, Action2, Effect> =
        Reducer.Result(
            state = State.Loading,
            action = Action2.InitialLoad(action.instrumentId)
        )
}
