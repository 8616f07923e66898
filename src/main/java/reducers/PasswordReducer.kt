/*
 * Updates the first-name field as it is typed and recomputes whether the sign-up button is
 * enabled, in the same way as the last-name handling.
 */
package reducers

import app.mvi.Reducer
import app.signup.screen.ScreenState
import app.signup.screen.SignUpAction
import app.signup.screen.SignUpEffect
import validation.FormValidator

class PasswordReducer(private val uiValidator: FormValidator) : Reducer<SignUpAction.FirstNameTyped, ScreenState, SignUpAction, SignUpEffect> {

    override val actionClass = SignUpAction.FirstNameTyped::class

    override suspend fun process(
        action: SignUpAction.FirstNameTyped,
        state: ScreenState
    ): Reducer.Result<ScreenState, SignUpAction, SignUpEffect> {
        // Empty input never shows an error. Only non-empty text that isNonBlank rejects is
        // flagged.
        val stateWithUpdatedFirstName = state.copy(
            firstName = state.firstName.copy(
                text = action.firstName,
                showError = action.firstName.isNotEmpty() && !uiValidator.isNonBlank(action.firstName)
            )
        )
        // Button state is taken from the state that holds the new first name, so it never lags one
        // keystroke behind.
        return Reducer.Result(
            stateWithUpdatedFirstName.copy(
                isSignUpButtonEnabled = uiValidator.isStateValid(stateWithUpdatedFirstName)
            )
        )
    }
}
