/*
 * Builds the consent screen's starting state when the screen loads, after recording a confirmation
 * view for the loaded webinar's id.
 */
package webinar.consent.reducers

import app.consent.ConsentData
import app.consent.ConsentEffect
import app.consent.ConsentEvent
import app.consent.ConsentState
import app.mvi.Reducer
import app.webinars.analytics.WebinarAnalytics
import kotlin.reflect.KClass

internal class ConsentViewedReducer(private val analytics: WebinarAnalytics) :
    Reducer<ConsentEvent.ScreenLoad, ConsentState, ConsentEvent, ConsentEffect> {

    override val actionClass: KClass<ConsentEvent.ScreenLoad> = ConsentEvent.ScreenLoad::class

    override suspend fun process(action: ConsentEvent.ScreenLoad, state: ConsentState): Reducer.Result<ConsentState.Success, ConsentEvent, ConsentEffect> {
        analytics.trackConfirmation(action.data.id)
        // Any prior state is accepted and replaced outright, so a repeated screen load resets
        // consent to unchecked and loading to off. No follow-up event is emitted.
        return ConsentState.Success(ConsentData(webinarData = action.data, isConsented = false, isLoading = false)).toResult(null)
    }
}
