/*
 * Applies a typed email to the screen state. It stores the text, attaches a validation message
 * only when the text is non-empty and fails the email check, and then recomputes the sign-up
 * button's enabled flag from the updated form.
 */
package signup.reducer

import app.auth.actions.AuthAction
import app.auth.actions.ScreenAction
import app.auth.actions.ScreenState
import app.mvi.Reducer
import common.experiments.StringResourceProvider
import signup.validation.IdGenerator
import kotlin.reflect.KClass

internal class EmailInputReducer(
    private val meta: StringResourceProvider,
    private val uiValidator: IdGenerator
) : Reducer<AuthAction.EmailTyped, ScreenState, AuthAction, ScreenAction> {
    override val actionClass: KClass<AuthAction.EmailTyped> = AuthAction.EmailTyped::class

    override suspend fun process(
        action: AuthAction.EmailTyped,
        state: ScreenState
    ): Reducer.Result<ScreenState, out AuthAction, out ScreenAction> {
        val emailText = action.email
        val errorMessage = meta.getStringByKey("validation_vaid_email")
        val screenState = state.copy(
            email = state.email.copy(
                text = emailText,
                errorMessage = errorMessage.takeIf { emailText.isNotEmpty() && !uiValidator.isValidEmail(emailText) }
            )
        )
        // isFormValid gets the updated state, not the incoming one, so the button reflects the new
        // email.
        val signUpButton = state.signUpButton.copy(enabled = uiValidator.isFormValid(screenState))
        return Reducer.Result(screenState.copy(signUpButton = signUpButton))
    }
}
