/*
 * Handles a register click on a loaded consent screen. It records the active-consent analytics
 * event, marks the data as loading and emits ConsentEvent.Register, which RegisterReducer then
 * handles to run the registration and clear the loading flag.
 */
package webinar.consent.reducers

import app.consent.ConsentEffect
import app.consent.ConsentEvent
import app.consent.ConsentState
import app.mvi.Reducer
import app.webinars.analytics.WebinarAnalytics
import kotlin.reflect.KClass

internal class ConsentGrantedReducer(private val analytics: WebinarAnalytics) :
    Reducer<ConsentEvent.RegisterClicked, ConsentState.Success, ConsentEvent, ConsentEffect> {

    override val actionClass: KClass<ConsentEvent.RegisterClicked> = ConsentEvent.RegisterClicked::class

    override suspend fun process(action: ConsentEvent.RegisterClicked, state: ConsentState.Success): Reducer.Result<ConsentState.Success, ConsentEvent, ConsentEffect> {
        analytics.trackActiveConsent(state.data.webinarData)
        return state.copy(data = state.data.copy(isLoading = true)).toResult(event = ConsentEvent.Register)
    }
}
