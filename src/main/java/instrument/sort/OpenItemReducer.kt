/*
 * Emits an OpenFairValue effect with the clicked entry's data when a fair value item is tapped,
 * and leaves the state as it is.
 */
package instrument.sort

import app.mvi.Reducer
import app.state5.FairValueAction
import app.state5.FairValueEffect
import app.state5.LoadState
import kotlin.reflect.KClass

class OpenItemReducer :
    Reducer<
            FairValueAction.FairValueClicked,
            LoadState.SuccessState,
            FairValueAction,
            FairValueEffect
            > {

    // This reducer is typed to SuccessState, unlike the back and instrument reducers, which accept
    // any LoadState.
    override suspend fun process(
        action: FairValueAction.FairValueClicked,
        state: LoadState.SuccessState
    ): Reducer.Result<LoadState.SuccessState, FairValueAction, FairValueEffect> {
        return Reducer.Result(
            state = state,
            event = FairValueEffect.OpenFairValue(action.data)
        )
    }

    override val actionClass: KClass<FairValueAction.FairValueClicked> = FairValueAction.FairValueClicked::class

}
