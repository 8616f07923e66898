/*
 * On OpenScreen, asks the builder for a deep link to the given screen of the loaded instrument and
 * emits it as an OpenDeepLink effect, leaving state unchanged.
 */
package keystatistics5

import app.mvi.Reducer
import instrument.navigation3.InstrumentDeepLinkBuilder
import keystatistics.model.Action2
import keystatistics.model.Effect
import keystatistics.model.State

class DeepLinkReducer(
    private val deepLinkFactory: InstrumentDeepLinkBuilder,
) : Reducer<Action2.OpenScreen, State.Loaded, Action2, Effect> {
    override val actionClass = Action2.OpenScreen::class

    override suspend fun process(action: Action2.OpenScreen, state: State.Loaded): Reducer.Result<State.Loaded, Action2, Effect> {
        // The instrument comes from state and the screen from the action; when the builder returns
        // null, effect is null and the result carries no deep link.
        val effect = deepLinkFactory.getScreenDeepLink(
            instrumentId = state.instrumentId,
            screenId = action.id,
        )?.let {
            Effect.OpenDeepLink(it)
        }
        return Reducer.Result(state = state, event = effect)
    }
}
