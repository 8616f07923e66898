/*
 * Handles the Verify action that ConfirmReducer hands on. It submits the typed code through
 * VerifyCodeUseCase and turns the result into a Finish effect or a ShowError effect.
 */
package app.reducers

import app.mvi.Reducer
import app.webinar.consent.VerifyCodeUseCase
import app.webinar.verify2.WebinarVerifyAction
import app.webinar.verify2.WebinarVerifyEffect
import app.webinar.verify2.WebinarVerifyState
import com.quaterex.investing.feature.webinar.consent.code.model.VerifyException

internal class VerifyReducer(
    private val useCase: VerifyCodeUseCase,
) : Reducer<WebinarVerifyAction.Verify, WebinarVerifyState.Success, WebinarVerifyAction, WebinarVerifyEffect> {
    override val actionClass = WebinarVerifyAction.Verify::class

    override suspend fun process(
        action: WebinarVerifyAction.Verify,
        state: WebinarVerifyState.Success,
    ): Reducer.Result<WebinarVerifyState.Success, WebinarVerifyAction, WebinarVerifyEffect> {
        // The flag is cleared before the call, so both outcomes return a state with
        // isVerifyingCode false; shadowing the parameter keeps the unflagged copy from being
        // returned by mistake.
        val state = state.copy(data = state.data.copy(isVerifyingCode = false))
        // For any error that is not a VerifyException, takeIf yields null, so ShowError carries no
        // message.
        return when (val result = useCase.verify(state.data.code)) {
            // Only a VerifyException's message is shown to the user
            is app.monitoring.Result.Failure -> Reducer.Result(
                state,
                event = WebinarVerifyEffect.ShowError(
                    message = result.error.message.takeIf { result.error is VerifyException },
                ),
            )
            is app.monitoring.Result.Success -> Reducer.Result(state, event = WebinarVerifyEffect.Finish)
        }
    }
}
