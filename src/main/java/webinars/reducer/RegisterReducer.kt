/*
 * Sends the registration request for one webinar and sets that webinar's status button from the
 * outcome, working only on a loaded SuccessState. Failure puts the button back to a non-loading
 * register state and emits an error effect. Success tracks an enroll event and marks the button as
 * registered, with no follow-up action.
 */
package webinars.reducer

import app.analytics.webinars.WebinarAnalytics
import app.monitoring.Result
import app.mvi.Reducer
import app.webinar.usecase2.RegisterToWebinarUseCase
import kotlinx.collections.immutable.toImmutableList
import webinar2.ButtonState
import webinar2.LoadState
import webinar2.WebinarEffect
import webinar2.WebinarIntent

internal class RegisterReducer(
    private val useCase: RegisterToWebinarUseCase,
    private val analytics: WebinarAnalytics,
) : Reducer<WebinarIntent.RegisterIntent, LoadState.SuccessState, WebinarIntent, WebinarEffect> {

    override val actionClass = WebinarIntent.RegisterIntent::class

    /**
     * Copies the list, changing the button state only on entries whose id matches; all other
     * entries are kept as they are, and an unknown id leaves the list content unchanged.
     */
    private fun LoadState.SuccessState.updateStatusButton(id: String, buttonState: ButtonState) = copy(
        data = data.copy(
            webinars = data.webinars.map { if (it.id == id) it.copy(statusButtonState = buttonState) else it }
                .toImmutableList()
        )
    )

    override suspend fun process(
        action: WebinarIntent.RegisterIntent,
        state: LoadState.SuccessState,
    ): Reducer.Result<LoadState.SuccessState, WebinarIntent, WebinarEffect> {

        return when (useCase.register(action.id)) {
            is Result.Failure -> Reducer.Result(
                state = state.updateStatusButton(action.id, ButtonState.RegisterButtonState(isLoading = false)),
                event = WebinarEffect.ShowErrorEffect
            )

            is Result.Success -> {
                analytics.trackEnrollSuccess()
                next(
                    nextState = state.updateStatusButton(action.id, ButtonState.RegisteredButtonState),
                    nextAction = null,
                )
            }
        }
    }
}
