/*
 * Handles the resend tap: logs it with the entry point, sets isResendingCode and chains
 * ResendCode. ResendCodeReducer then makes the call and clears the flag.
 */
package emailverification.reducer

import app.mvi.Reducer
import app.verification2.VerifyCodeEffect
import app.verification2.VerifyCodeEvent
import app.verification2.VerifyCodeState
import registration.analytics.RegistrationTracker

class SubmitEmailReducer(private val analytics: RegistrationTracker) : Reducer<VerifyCodeEvent.ResendCodeClicked, VerifyCodeState, VerifyCodeEvent, VerifyCodeEffect> {
    override val actionClass = VerifyCodeEvent.ResendCodeClicked::class

    override suspend fun process(action: VerifyCodeEvent.ResendCodeClicked, state: VerifyCodeState): Reducer.Result<VerifyCodeState, VerifyCodeEvent, VerifyCodeEffect> {
        analytics.trackResendEmailTapped(state.entryPoint)
        return next(state.copy(isResendingCode = true), VerifyCodeEvent.ResendCode)
    }
}
