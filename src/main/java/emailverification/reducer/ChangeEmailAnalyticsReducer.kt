/*
 * Handles a tap on the sign-in link of the code screen. It logs the tap with the entry point saved
 * in state and returns the state unchanged with an OpenSignIn effect.
 */
package emailverification.reducer

import app.mvi.Reducer
import app.verification2.VerifyCodeEffect
import app.verification2.VerifyCodeEvent
import app.verification2.VerifyCodeState
import registration.analytics.RegistrationTracker

class ChangeEmailAnalyticsReducer(private val analytics: RegistrationTracker) :
    Reducer<VerifyCodeEvent.SignInClicked, VerifyCodeState, VerifyCodeEvent, VerifyCodeEffect> {
    override val actionClass = VerifyCodeEvent.SignInClicked::class

    override suspend fun process(action: VerifyCodeEvent.SignInClicked, state: VerifyCodeState): Reducer.Result<VerifyCodeState, VerifyCodeEvent, VerifyCodeEffect> {
        analytics.trackSignInLinkClicked(state.entryPoint)
        // Only the effect differs from the input, so the screen's reaction comes entirely from
        // OpenSignIn.
        return Reducer.Result(state, event = VerifyCodeEffect.OpenSignIn)
    }
}
