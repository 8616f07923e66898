/*
 * Converts an instrument click into an OpenInstrument effect that carries the clicked id, for any
 * load state, without changing the state.
 */
package instrument.sort

import app.mvi.Reducer
import app.state5.FairValueAction
import app.state5.FairValueEffect
import app.state5.LoadState
import kotlin.reflect.KClass

class ItemEffectReducer :
    Reducer<
            FairValueAction.InstrumentClicked,
            LoadState,
            FairValueAction,
            FairValueEffect
            > {

    override suspend fun process(
        action: FairValueAction.InstrumentClicked,
        state: LoadState
    ): Reducer.Result<LoadState, FairValueAction, FairValueEffect> {
        // Because the state type is the LoadState base, clicks are handled in loading and error
        // states as well as in success.
        return Reducer.Result(
            state = state,
            event = FairValueEffect.OpenInstrument(action.id)
        )
    }

    override val actionClass: KClass<FairValueAction.InstrumentClicked> =
        FairValueAction.InstrumentClicked::class

}
