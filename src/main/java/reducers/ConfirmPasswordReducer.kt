/*
 * Updates the last-name field as it is typed and recomputes whether the sign-up button is enabled.
 */
package reducers

import app.mvi.Reducer
import app.signup.screen.ScreenState
import app.signup.screen.SignUpAction
import app.signup.screen.SignUpEffect
import validation.FormValidator

class ConfirmPasswordReducer(private val uiValidator: FormValidator) : Reducer<SignUpAction.LastNameTyped, ScreenState, SignUpAction, SignUpEffect> {

    override val actionClass = SignUpAction.LastNameTyped::class

    override suspend fun process(
        action: SignUpAction.LastNameTyped,
        state: ScreenState
    ): Reducer.Result<ScreenState, SignUpAction, SignUpEffect> {
        // An empty field shows no error. Only non-empty text that fails isNonBlank is flagged.
        val stateWithLastNameUpdated = state.copy(
            lastName = state.lastName.copy(
                text = action.lastName,
                showError = action.lastName.isNotEmpty() && !uiValidator.isNonBlank(action.lastName)
            )
        )
        // Validity is checked on the already updated state, so the button reflects the new text
        // rather than the previous one.
        return Reducer.Result(
            stateWithLastNameUpdated.copy(
                isSignUpButtonEnabled = uiValidator.isStateValid(stateWithLastNameUpdated)
            )
        )
    }
}
