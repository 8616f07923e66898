/*
 * Stores the email on each keystroke and flags an error only for non-empty input that fails
 * validation. It then recomputes whether the continue button is enabled.
 */
package app.login.reducer

import app.login.state.FormState
import app.login.state.LoginAction
import app.login.state.LoginEffect
import app.mvi.Reducer
import app.validation.CredentialsValidator
import kotlin.reflect.KClass

class ValidateEmailReducer(
    private val uiValidator: CredentialsValidator
) : Reducer<LoginAction.EmailTyped, FormState, LoginAction, LoginEffect> {

    override val actionClass: KClass<LoginAction.EmailTyped> = LoginAction.EmailTyped::class

    override suspend fun process(
        action: LoginAction.EmailTyped,
        state: FormState
    ): Reducer.Result<FormState, LoginAction, LoginEffect> {
        // Empty input never flags an error, so "" gives emailError false. For "a@", isEmailValid
        // decides the flag.
        val updated = state.copy(
            email = action.email,
            emailError = action.email.isNotEmpty() && !uiValidator.isEmailValid(action.email)
        )
        // Form validity is checked on updated rather than state, so the newly typed email counts
        // toward enabling the button.
        return Reducer.Result(
            updated.copy(
                continueButton = state.continueButton.copy(
                    enabled = uiValidator.isFormValid(updated)
                )
            )
        )
    }
}
