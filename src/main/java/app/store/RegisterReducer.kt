/*
 * Registers the user for the loaded webinar by calling the registration use case with the current
 * webinar id and mapping its Result onto the state. It runs as the Register follow-up action that
 * UserStateReducer returns after switching the button to loading, so this reducer is where loading
 * ends. On success the webinar becomes registered and the button shows Registered.
 */
package app.store

import app.monitoring.Result
import app.mvi.Reducer
import web.promo.mvi.RegistrationStatus
import web.promo.mvi.WebPromoAction
import web.promo.mvi.WebPromoEffect
import web.promo.mvi.WebPromoState
import webinar.tracking.WebinarTracker
import webinar.usecase.RegisterToWebinarUseCase

class RegisterReducer(
    private val useCase: RegisterToWebinarUseCase,
    private val analytics: WebinarTracker
) : Reducer<WebPromoAction.Register, WebPromoState.Success, WebPromoAction, WebPromoEffect> {
    override val actionClass = WebPromoAction.Register::class

    override suspend fun process(
        action: WebPromoAction.Register,
        state: WebPromoState.Success
    ): Reducer.Result<WebPromoState.Success, WebPromoAction, WebPromoEffect> {
        return when (val register = useCase.register(state.data.id)) {
            is Result.Success -> {
                // Enrollment is tracked only after the use case reports success, never for a
                // failed attempt.
                analytics.trackEnrollInSpecificWebinar()
                // No effect is emitted on success; the changed button state is the only feedback,
                // and the Registered status also replaces the loading Register status.
                state.copy(
                    data = state.data.copy(
                        isRegistered = true,
                        statusButtonState = RegistrationStatus.Registered
                    )
                ).toResult(null)
            }
            is Result.Failure -> {
                // On failure loading stops and an error effect is emitted; isRegistered keeps
                // its previous value.
                Reducer.Result(
                    state = state.copy(
                        data = state.data.copy(
                            statusButtonState = RegistrationStatus.Register(
                                isLoading = false
                            )
                        )
                    ),
                    event = WebPromoEffect.ShowError
                )
            }
        }
    }

}
