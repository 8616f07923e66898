/*
 * Turns OpenFinancial into a chained OpenScreen action, the type DeepLinkReducer declares as its
 * actionClass, without changing the Loaded state.
 */
package keystatistics5

import app.mvi.Reducer
import keystatistics.model.Action2
import keystatistics.model.Effect
import keystatistics.model.State

class SimpleStateReducer: Reducer<Action2.OpenFinancial, State.Loaded, Action2, Effect> {

    override val actionClass = Action2.OpenFinancial::class

    override suspend fun process(action: Action2.OpenFinancial, state: State.Loaded): Reducer.Result<State.Loaded, Action2, Effect> =
        Reducer.Result(
            state = state,
            // идентификатор экрана финансовых данных
            action = Action2.OpenScreen(28)
        )

}
