/*
 * Asks the auth repository to resend the code for the stored email and token. On success it chains
 * StartResendCodeTimer with the returned message and delay. On failure it emits ShowError.
 */
package emailverification.reducer

import app.login.model.AuthRepository
import app.monitoring.Result
import app.mvi.Reducer
import app.verification2.VerifyCodeEffect
import app.verification2.VerifyCodeEvent
import app.verification2.VerifyCodeState

class ResendCodeReducer(private val loginManager: AuthRepository) : Reducer<VerifyCodeEvent.ResendCode, VerifyCodeState, VerifyCodeEvent, VerifyCodeEffect> {
    override val actionClass = VerifyCodeEvent.ResendCode::class

    override suspend fun process(action: VerifyCodeEvent.ResendCode, state: VerifyCodeState): Reducer.Result<VerifyCodeState, VerifyCodeEvent, VerifyCodeEffect> {
        val result = loginManager.resendCode(state.email, state.token)
        // The isResendingCode flag, set true by SubmitEmailReducer, is cleared on both outcomes so
        // it never stays true after the call returns.
        val newState = state.copy(isResendingCode = false)
        return when (result) {
            is Result.Success -> Reducer.Result(
                newState, VerifyCodeEvent.StartResendCodeTimer(result.value.message, result.value.delay)
            )
            is Result.Failure -> Reducer.Result(newState, event = VerifyCodeEffect.ShowError)
        }
    }
}
