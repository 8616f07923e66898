/*
 * Stores a typed last name in the screen state and recomputes the sign-up button's enabled flag
 * from the whole updated form. Unlike the email and password reducers, it sets no error message
 * for this field.
 */
package signup.reducer

import app.auth.actions.AuthAction
import app.auth.actions.ScreenAction
import app.auth.actions.ScreenState
import app.mvi.Reducer
import signup.validation.IdGenerator
import kotlin.reflect.KClass

internal class LastNameChangedReducer(
    private val uiValidator: IdGenerator
) : Reducer<AuthAction.LastNameTyped, ScreenState, AuthAction, ScreenAction> {
    override val actionClass: KClass<AuthAction.LastNameTyped> = AuthAction.LastNameTyped::class

    override suspend fun process(
        action: AuthAction.LastNameTyped,
        state: ScreenState
    ): Reducer.Result<ScreenState, out AuthAction, out ScreenAction> {
        val screenState = state.copy(
            lastName = state.lastName.copy(text = action.lastName)
        )
        // The form is checked after the last name is applied, so the button tracks the new text.
        val signUpButton = state.signUpButton.copy(enabled = uiValidator.isFormValid(screenState))
        return Reducer.Result(screenState.copy(signUpButton = signUpButton))
    }
}
