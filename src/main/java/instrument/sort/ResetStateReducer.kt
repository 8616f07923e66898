/*
 * Handles a reload by replacing any current state, data included, with the loading state. It then
 * chains a ScreenLoad action of the same type, which ScreenLoadReducer resolves into success or
 * error.
 */
package instrument.sort

import app.mvi.Reducer
import app.state5.FairValueAction
import app.state5.FairValueEffect
import app.state5.LoadState
import kotlin.reflect.KClass

class ResetStateReducer :
    Reducer<
            FairValueAction.Reload,
            LoadState,
            FairValueAction,
            FairValueEffect
            > {

    override suspend fun process(
        action: FairValueAction.Reload,
        state: LoadState
    ): Reducer.Result<LoadState, FairValueAction, FairValueEffect> {
        return result(
            state = LoadState.LoadingState,
            action = FairValueAction.ScreenLoad(type = action.type)
        )
    }

    override val actionClass: KClass<FairValueAction.Reload> = FairValueAction.Reload::class

}
