/*
 * Handles the verify tap: logs it with the entry point, sets isVerifyingCode and chains
 * VerifyCode. VerifyCodeReducer then makes the network call and resets the flag.
 */
package emailverification.reducer

import app.mvi.Reducer
import app.verification2.VerifyCodeEffect
import app.verification2.VerifyCodeEvent
import app.verification2.VerifyCodeState
import registration.analytics.RegistrationTracker

class VerifyCodeStartReducer(private val analytics: RegistrationTracker) : Reducer<VerifyCodeEvent.VerifyCodeClicked, VerifyCodeState, VerifyCodeEvent, VerifyCodeEffect> {
    override val actionClass = VerifyCodeEvent.VerifyCodeClicked::class

    override suspend fun process(action: VerifyCodeEvent.VerifyCodeClicked, state: VerifyCodeState): Reducer.Result<VerifyCodeState, VerifyCodeEvent, VerifyCodeEffect> {
        analytics.trackVerifyCodeTapped(state.entryPoint)
        return next(state.copy(isVerifyingCode = true), VerifyCodeEvent.VerifyCode)
    }
}
