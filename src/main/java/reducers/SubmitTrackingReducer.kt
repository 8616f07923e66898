/*
 * On screen load, records the missing-details analytics event and returns the state unchanged. It
 * passes null, so no follow-up action is chained and nothing on screen changes.
 */
package reducers

import app.mvi.Reducer
import app.signup.screen.ScreenState
import app.signup.screen.SignUpAction
import app.signup.screen.SignUpEffect
import app.signup2.SignUpTracker

class SubmitTrackingReducer(private val analytics: SignUpTracker) : Reducer<SignUpAction.ScreenLoad, ScreenState, SignUpAction, SignUpEffect> {

    override val actionClass = SignUpAction.ScreenLoad::class

    override suspend fun process(action: SignUpAction.ScreenLoad, state: ScreenState): Reducer.Result<ScreenState, SignUpAction, SignUpEffect> {
        analytics.trackMissingDetails()
        return state.toResult(null)
    }
}
