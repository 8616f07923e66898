/*
 * Stores each typed password in the form state and sets whether the continue button is enabled
 * from the validator's verdict on the whole form.
 */
package app.login.reducer

import app.login.state.FormState
import app.login.state.LoginAction
import app.login.state.LoginEffect
import app.mvi.Reducer
import app.validation.CredentialsValidator

class UiValidatorReducer(
    private val uiValidator: CredentialsValidator,
) : Reducer<LoginAction.PasswordTyped, FormState, LoginAction, LoginEffect> {

    override val actionClass = LoginAction.PasswordTyped::class

    override suspend fun process(action: LoginAction.PasswordTyped, state: FormState): Reducer.Result<FormState, LoginAction, LoginEffect> {
        // The password is copied in before validating, so isFormValid sees the value just typed
        // rather than the previous one.
        val newState = state.copy(password = action.password)
        return Reducer.Result(
            state = newState.copy(
                continueButton = newState.continueButton.copy(
                    enabled = uiValidator.isFormValid(newState)
                )
            )
        )
    }
}
