package app.markets.indices

import app.mvi.Reducer
import kotlin.reflect.KClass
import state2.Action2 as Action
import state2.Command
import state2.ViewState

/**
 * Reducer for handling the Reload action: goes back to loading and triggers a new screen load.
 */
public class IndicesResetReducer : Reducer<Action.Reload, ViewState, Action, Command> {
    override val actionClass: KClass<Action.Reload> = Action.Reload::class

    override suspend fun process(
        action: Action.Reload,
        state: ViewState
    ): Reducer.Result<ViewState, Action, Command> {
        // Any current state, Error or Success alike, is replaced by Loading. ScreenLoad follows,
        // so analytics and the banner refresh run again.
        return ViewState.Loading.toResult(Action.ScreenLoad)
    }
}
