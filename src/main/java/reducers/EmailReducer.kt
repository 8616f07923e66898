/*
 * Updates the email field on each keystroke and works out again whether the sign-up button is
 * enabled.
 */
package reducers

import app.mvi.Reducer
import app.signup.screen.ScreenState
import app.signup.screen.SignUpAction
import app.signup.screen.SignUpEffect
import validation.FormValidator

class EmailReducer(private val uiValidator: FormValidator) :  Reducer<SignUpAction.EmailTyped, ScreenState, SignUpAction, SignUpEffect> {
    override val actionClass = SignUpAction.EmailTyped::class

    override suspend fun process(action: SignUpAction.EmailTyped, state: ScreenState): Reducer.Result<ScreenState, SignUpAction, SignUpEffect> {

        // An empty email is never flagged. Only non-empty text that isValidEmail rejects shows an
        // error.
        val stateWithUpdatedEmail = state.copy(
            email = state.email.copy(
                text = action.email,
                showError = action.email.isNotEmpty() && !uiValidator.isValidEmail(action.email)
            )
        )
        // The check runs on the state that already holds the new email, not on the incoming one.
        return Reducer.Result(
            stateWithUpdatedEmail.copy(
                isSignUpButtonEnabled = uiValidator.isStateValid(stateWithUpdatedEmail)
            )
        )
    }

}
