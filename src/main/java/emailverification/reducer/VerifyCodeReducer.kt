/*
 * Sends the typed code and token to confirmEmail and maps the outcome to one effect. Success opens
 * nextDeeplink when one is present and otherwise finishes; failure shows an error.
 */
package emailverification.reducer

import app.login.model.AuthRepository
import app.monitoring.Result
import app.mvi.Reducer
import app.verification2.VerifyCodeEffect
import app.verification2.VerifyCodeEvent
import app.verification2.VerifyCodeState

class VerifyCodeReducer(private val loginManager: AuthRepository) : Reducer<VerifyCodeEvent.VerifyCode, VerifyCodeState, VerifyCodeEvent, VerifyCodeEffect> {
    override val actionClass = VerifyCodeEvent.VerifyCode::class

    override suspend fun process(action: VerifyCodeEvent.VerifyCode, state: VerifyCodeState): Reducer.Result<VerifyCodeState, VerifyCodeEvent, VerifyCodeEffect> {
        // Built before the call so both outcomes return isVerifyingCode, set by
        // VerifyCodeStartReducer, as false.
        val newState = state.copy(isVerifyingCode = false)
        val result = loginManager.confirmEmail(state.code, state.token)
        val effect = when (result) {
            is Result.Success -> if (state.nextDeeplink != null) VerifyCodeEffect.OpenDeeplink(state.nextDeeplink) else VerifyCodeEffect.Finish
            is Result.Failure -> VerifyCodeEffect.ShowError
        }
        return Reducer.Result(newState, event = effect)
    }
}
