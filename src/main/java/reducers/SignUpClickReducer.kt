/*
 * Starts sign-up on a button click. It logs the tap, marks the state as signing up, and passes on
 * the SignUp action. SignUpReducer handles that action and clears the flag again.
 */
package reducers

import app.mvi.Reducer
import app.signup.screen.ScreenState
import app.signup.screen.SignUpAction
import app.signup.screen.SignUpEffect
import app.signup2.SignUpTracker

class SignUpClickReducer(private val analytics: SignUpTracker) :
    Reducer<SignUpAction.SignUpClicked, ScreenState, SignUpAction, SignUpEffect> {
    override val actionClass = SignUpAction.SignUpClicked::class

    override suspend fun process(
        action: SignUpAction.SignUpClicked,
        state: ScreenState
    ): Reducer.Result<ScreenState, SignUpAction, SignUpEffect> {
        analytics.trackSignUpWithEmailTap()
        return state.copy(isSigningUp = true).toResult(SignUpAction.SignUp)
    }
}
