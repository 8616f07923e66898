/*
 * Responds to a terms click by returning the state as it is, together with the OpenTerms effect.
 * The click changes no state field.
 */
package reducers

import app.mvi.Reducer
import app.signup.screen.ScreenState
import app.signup.screen.SignUpAction
import app.signup.screen.SignUpEffect

class NavigateReducer : Reducer<SignUpAction.TermsClicked, ScreenState, SignUpAction, SignUpEffect> {
    override val actionClass = SignUpAction.TermsClicked::class

    override suspend fun process(
        action: SignUpAction.TermsClicked,
        state: ScreenState
    ): Reducer.Result<ScreenState, SignUpAction, SignUpEffect> {
        return Reducer.Result(state, event = SignUpEffect.OpenTerms)
    }
}
