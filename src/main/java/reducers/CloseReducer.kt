/*
 * Handles a privacy click by returning the screen state untouched with the OpenPrivacy effect. No
 * follow-up action is chained.
 */
package reducers

import app.mvi.Reducer
import app.signup.screen.ScreenState
import app.signup.screen.SignUpAction
import app.signup.screen.SignUpEffect

class CloseReducer : Reducer<SignUpAction.PrivacyClicked, ScreenState, SignUpAction, SignUpEffect> {
    override val actionClass = SignUpAction.PrivacyClicked::class

    override suspend fun process(
        action: SignUpAction.PrivacyClicked,
        state: ScreenState
    ): Reducer.Result<ScreenState, SignUpAction, SignUpEffect> {
        return Reducer.Result(state, event = SignUpEffect.OpenPrivacy)
    }
}
