/*
 * On screen load, logs the popup load with the action's entry point and stores that entry point in
 * state.
 */
package emailverification.reducer

import app.mvi.Reducer
import app.verification2.VerifyCodeEffect
import app.verification2.VerifyCodeEvent
import app.verification2.VerifyCodeState
import registration.analytics.RegistrationTracker

class CodeSentAnalyticsReducer(private val analytics: RegistrationTracker) : Reducer<VerifyCodeEvent.ScreenLoad, VerifyCodeState, VerifyCodeEvent, VerifyCodeEffect> {
    override val actionClass = VerifyCodeEvent.ScreenLoad::class

    override suspend fun process(action: VerifyCodeEvent.ScreenLoad, state: VerifyCodeState): Reducer.Result<VerifyCodeState, VerifyCodeEvent, VerifyCodeEffect> {
        analytics.trackEmailPopupLoaded(action.entryPoint)
        // The entry point is saved here because the sign-in, resend and verify reducers read it
        // from state, not from their actions.
        return next(state.copy(entryPoint = action.entryPoint), null)
    }
}
