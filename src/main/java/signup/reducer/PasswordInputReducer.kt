/*
 * Applies a typed password to the screen state. A rules message is shown only when the text is
 * non-empty and fails the password check, and then the sign-up button's enabled flag is recomputed
 * from the updated form.
 */
package signup.reducer

import app.auth.actions.AuthAction
import app.auth.actions.ScreenAction
import app.auth.actions.ScreenState
import app.mvi.Reducer
import common.experiments.StringResourceProvider
import signup.validation.IdGenerator
import kotlin.reflect.KClass

internal class PasswordInputReducer(
    private val meta: StringResourceProvider,
    private val uiValidator: IdGenerator
) : Reducer<AuthAction.PasswordTyped, ScreenState, AuthAction, ScreenAction> {
    override val actionClass: KClass<AuthAction.PasswordTyped> = AuthAction.PasswordTyped::class

    override suspend fun process(
        action: AuthAction.PasswordTyped,
        state: ScreenState
    ): Reducer.Result<ScreenState, out AuthAction, out ScreenAction> {
        val passwordText = action.password
        // The message is looked up on every keystroke but attached only when the check below
        // fails.
        val errorMessage = meta.getStringByKey("validation_password_rules_short")
        val screenState = state.copy(
            password = state.password.copy(
                text = passwordText,
                errorMessage = errorMessage.takeIf { passwordText.isNotEmpty() && !uiValidator.isValidPassword(passwordText) }
            )
        )
        // The updated state is validated, so the new password counts before the button is rebuilt.
        val signUpButton = state.signUpButton.copy(enabled = uiValidator.isFormValid(screenState))
        return Reducer.Result(screenState.copy(signUpButton = signUpButton))
    }
}
