/*
 * Flips the consent checkbox on each click on a loaded consent screen. The webinar data and
 * loading flag stay untouched, and no follow-up event is emitted.
 */
package webinar.consent.reducers

import app.consent.ConsentEffect
import app.consent.ConsentEvent
import app.consent.ConsentState
import app.mvi.Reducer
import kotlin.reflect.KClass

internal class ToggleConsentReducer :
    Reducer<ConsentEvent.ConsentClicked, ConsentState.Success, ConsentEvent, ConsentEffect> {

    override val actionClass: KClass<ConsentEvent.ConsentClicked> = ConsentEvent.ConsentClicked::class

    override suspend fun process(action: ConsentEvent.ConsentClicked, state: ConsentState.Success): Reducer.Result<ConsentState.Success, ConsentEvent, ConsentEffect>
            = state.copy(data = state.data.copy(isConsented = !state.data.isConsented)).toResult(null)
}
