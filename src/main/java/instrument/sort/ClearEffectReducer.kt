/*
 * Answers a back action with a GoBack effect for any load state and returns the state unchanged,
 * so the screen's data stays as it was.
 */
package instrument.sort

import app.mvi.Reducer
import app.state5.FairValueAction
import app.state5.FairValueEffect
import app.state5.LoadState
import kotlin.reflect.KClass

class ClearEffectReducer :
    Reducer<
            FairValueAction.GoBack,
            LoadState,
            FairValueAction,
            FairValueEffect
            > {
    
    override suspend fun process(
        action: FairValueAction.GoBack,
        state: LoadState
    ): Reducer.Result<LoadState, FairValueAction, FairValueEffect> {
        // The state parameter is LoadState rather than SuccessState, so back is handled during
        // loading and error too.
        return Reducer.Result(
            state = state,
            event = FairValueEffect.GoBack,
        )
    }

    override val actionClass: KClass<FairValueAction.GoBack> = FairValueAction.GoBack::class

}
