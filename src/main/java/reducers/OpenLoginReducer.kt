/*
 * Responds to a sign-in click with the unchanged state and the OpenSignIn effect. No state field
 * is touched and no further action follows.
 */
package reducers

import app.mvi.Reducer
import app.signup.screen.ScreenState
import app.signup.screen.SignUpAction
import app.signup.screen.SignUpEffect

class OpenLoginReducer : Reducer<SignUpAction.SignInClicked, ScreenState, SignUpAction, SignUpEffect> {
    override val actionClass = SignUpAction.SignInClicked::class
    override suspend fun process(
        action: SignUpAction.SignInClicked,
        state: ScreenState
    ): Reducer.Result<ScreenState, SignUpAction, SignUpEffect> {
        return Reducer.Result(state, event = SignUpEffect.OpenSignIn)
    }
}
