/*
 * Performs the webinar registration after ConsentGrantedReducer has set the loading flag and
 * emitted Register. It calls the use case with the webinar id and maps the outcome to an effect:
 * ShowError on failure, or Finish plus an enrollment analytics event on success.
 */
package webinar.consent.reducers

import app.consent.ConsentEffect
import app.consent.ConsentEvent
import app.consent.ConsentState
import app.monitoring.Result
import app.mvi.Reducer
import app.webinar.usecase.RegisterToWebinarUseCase
import app.webinars.analytics.WebinarAnalytics
import kotlin.reflect.KClass

internal class RegisterReducer(
    private val useCase: RegisterToWebinarUseCase,
    private val analytics: WebinarAnalytics
) : Reducer<ConsentEvent.Register, ConsentState.Success, ConsentEvent, ConsentEffect> {

    override val actionClass: KClass<ConsentEvent.Register> = ConsentEvent.Register::class

    override suspend fun process(action: ConsentEvent.Register, state: ConsentState.Success): Reducer.Result<ConsentState.Success, ConsentEvent, ConsentEffect> {
        // Loading is switched off before the call, and both branches return this state, so the
        // flag is cleared whichever way registration ends.
        val next = state.copy(data = state.data.copy(isLoading = false))
        return when (useCase.register(state.data.webinarData.id)) {
            is Result.Failure -> Reducer.Result(next, event = ConsentEffect.ShowError)
            is Result.Success -> {
                analytics.trackEnrollment(state.data.webinarData)
                Reducer.Result(next, event = ConsentEffect.Finish)
            }
        }
    }
}
